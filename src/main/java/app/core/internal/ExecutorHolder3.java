/*
 * Holds the IO executor, main executor and dispatcher in final fields so they travel together; the
 * constructor only stores them.
 */
package app.core.internal;

public final class ExecutorHolder3 {
    public final AppContextHolder ioExecutor;

    public final AppContextHolder mainExecutor;

    public final ServiceConnector dispatcher;

    public ExecutorHolder3(
            AppContextHolder ioExecutor,
            AppContextHolder mainExecutor,
            ServiceConnector dispatcher
    ) {
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
        this.dispatcher = dispatcher;
    }
}
