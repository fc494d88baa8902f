/*
 * Runnable that hands the stored message to the owner's eventLogger through urlIsAvailable, on
 * whichever thread runs it.
 */
package app.core.internal;

public final class DeliverStringTask implements Runnable {

    public final ReportSender owner;

    public final String message;

    @Override
    public final void run() {
        owner.eventLogger.urlIsAvailable(message);
    }

    public DeliverStringTask(ReportSender sender, String message) {
        super();
        this.owner = sender;
        this.message = message;
    }
}
