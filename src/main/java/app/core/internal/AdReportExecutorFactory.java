package app.core.internal;

public final class AdReportExecutorFactory implements Factory {

    @Override
    public final Object get() {
        AdReportExecutor executor = AdReportExecutor.INSTANCE;
        ErrorReporter.checkNotNull(executor);
        return executor;
    }
}
