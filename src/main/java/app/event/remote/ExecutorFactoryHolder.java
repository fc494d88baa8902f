/*
 * Holds the process-wide executor factory, defaulting to DefaultExecutorFactory; volatile so a
 * replacement is visible across threads.
 */
package app.event.remote;

public final class ExecutorFactoryHolder {
    public static final ExecutorFactory DEFAULT_FACTORY =
        new DefaultExecutorFactory(null);
    public static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
