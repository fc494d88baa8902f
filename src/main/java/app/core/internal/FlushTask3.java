/*
 * A runnable that sends the owner's pending data and marks it as sent while holding the uploader's
 * lock, so other synchronized code never sees one step without the other.
 */
package app.core.internal;

public final class FlushTask3 implements Runnable {
    public final EventHandler eventHandler;

    public FlushTask3(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final void run() {
        ScheduledUploader scheduledUploader = this.eventHandler.owner.callback;
        synchronized (scheduledUploader) {
            scheduledUploader.sendPending();
            scheduledUploader.dataSent = true;
        }
    }
}
