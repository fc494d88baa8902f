package app.core.internal;

public final class AdReportExecutorFactory implements Provider5 {

    @Override
    public final Object get() {
        AdReportExecutor executor = AdReportExecutor.INSTANCE;
        ErrorReporter.checkNotNull(executor);
        return executor;
    }
}
