package app.core.internal;

/** Runs the config load for its owner, skipping the run if one is already in progress. */
public final class FetchTask implements Runnable {

    public final TrackingClient owner;

    public FetchTask(TrackingClient owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.syncLock) {
            if (owner.ready) {
                return;
            }
            owner.ready = true;
        }
        try {
            TrackingClient.loadConfig(owner);
        } catch (Exception e) {
            owner.eventLogger.logError(2023, -1L, e);
        }
        synchronized (owner.syncLock) {
            owner.ready = false;
        }
    }
}
