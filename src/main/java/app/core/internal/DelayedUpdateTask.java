package app.core.internal;

public final class DelayedUpdateTask implements Runnable {
    public final UpdateOwner owner;
    public final boolean flag;
    public final long timeout;

    public DelayedUpdateTask(UpdateOwner owner, boolean flag, long timeout) {
        this.owner = owner;
        this.flag = flag;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        UpdateOwner owner = this.owner;
        boolean finalFlag = this.flag;
        long finalTimeout = this.timeout;
        owner.listener.onUpdate(finalFlag, finalTimeout);
    }
}
