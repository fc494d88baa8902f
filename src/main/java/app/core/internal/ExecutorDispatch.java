/*
 * Runnable that submits the wrapped handler's loadAd call to that handler's executor, so loading
 * runs there rather than on the calling thread.
 */
package app.core.internal;

public final class ExecutorDispatch implements Runnable {
    public final AdRequestHandler handler;

    @Override
    public final void run() {
        final AdRequestHandler adRequestHandlerInstance = this.handler;
        adRequestHandlerInstance.executor.execute(
                () -> adRequestHandlerInstance.loadAd());
    }

    public ExecutorDispatch(final AdRequestHandler instance) {
        this.handler = instance;
    }
}
