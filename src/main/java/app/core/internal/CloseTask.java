/*
 * Runnable that passes an error built by Preconditions.createError, with code 6 and both other
 * arguments null, to the service's listener hub through onReady.
 */
package app.core.internal;

public final class CloseTask implements Runnable {
    public final AbstractAdLoader service;

    public CloseTask(AbstractAdLoader service) {
        this.service = service;
    }

    @Override
    public final void run() {
        service.listenerHub.onReady(Preconditions.createError(6, null, null));
    }
}
