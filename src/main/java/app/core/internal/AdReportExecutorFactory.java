/*
 * Supplies the shared DirectExecutor singleton, passing it through ErrorReporter.checkNotNull
 * before it is returned.
 */
package app.core.internal;

public final class AdReportExecutorFactory implements Provider5 {

    @Override
    public final Object get() {
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ErrorReporter.checkNotNull(executor);
        return executor;
    }
}
