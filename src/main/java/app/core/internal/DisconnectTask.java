package app.core.internal;

/** RemoteServiceHolder's retry runnable: drops the cache service connection so the next use connects anew. */
public final class DisconnectTask implements Runnable {
    public final RemoteServiceHolder owner;

    public DisconnectTask(RemoteServiceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RemoteServiceHolder.disconnect(owner);
    }
}
