/*
 * Runnable that counts down the pending-flush counter of an AsyncCodecCallback while holding its
 * lock, and completes the owner when the count reaches zero.
 */
package app.core.internal;

public final class CountdownTask implements Runnable {
    public final AsyncCodecCallback owner;

    public CountdownTask(AsyncCodecCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long _remaining;
        AsyncCodecCallback counter = owner;
        synchronized (counter.lock) {
            // Once the owner is shut down, the counter is left untouched.
            if (counter.shutDown) {
                return;
            }
            _remaining = --counter.pendingFlushCount;
            if (_remaining <= 0) {
                // A count below zero means more countdowns than pending flushes, such as 0
                // becoming -1. It is stored as a failure instead of completing.
                if (_remaining < 0) {
                    IllegalStateException exception = new IllegalStateException();
                    AsyncCodecCallback counter2 = owner;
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
