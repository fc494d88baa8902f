package app.core.internal;

public final class CountdownTask implements Runnable {
    public final Counter owner;

    public CountdownTask(Counter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long _remaining;
        Counter counter = owner;
        synchronized (counter.lock) {
            if (counter.closed) {
                return;
            }
            _remaining = --counter.remaining;
            if (_remaining <= 0) {
                if (_remaining < 0) {
                    IllegalStateException exception = new IllegalStateException();
                    Counter counter2 = owner;
                    synchronized (counter2.lock) {
                        counter2.failure = exception;
                    }
                    return;
                }
                owner.complete();
            }
        }
    }
}
