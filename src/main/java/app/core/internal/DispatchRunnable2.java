package app.core.internal;

public final class DispatchRunnable2 implements Runnable {
    public final MessageDispatcher owner;
    public final String message;

    public DispatchRunnable2(MessageDispatcher ea, String str) {
        this.owner = ea;
        this.message = str;
    }

    @Override
    public final void run() {
        this.owner.listener.onMessage(this.message);
    }
}
