/*
 * When run, hands the worker's controller an error built with code 6 and no further details.
 */
package app.core.internal;

public final class MessageTask implements Runnable {
    public final AsyncRequestHandler worker;

    @Override
    public final void run() {
        worker.controller.onReady(Preconditions.createError(6, null, null));
    }

    public MessageTask(final AsyncRequestHandler worker) {
        this.worker = worker;
    }
}
