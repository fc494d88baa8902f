package app.core.internal;

/** Posted when view tracking stops: queues the clearing of the walker's last reported view state. */
public final class ViewTrackerTask implements Runnable {
    public final ViewTracker tracker;

    public ViewTrackerTask(ViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        JsonPayload payload = tracker.sessionTracker;
        payload.owner.enqueue(new ClearStateTask(payload));
    }
}
