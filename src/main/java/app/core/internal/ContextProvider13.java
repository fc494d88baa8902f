package app.core.internal;

import java.util.concurrent.Executor;

/** Dagger factory of the module's ConfigEditor: the analytics logger it sends through and the executor it sends on. */
public final class ContextProvider13 implements DependencyProvider {
    public final Provider5 loggerProvider;
    public final Provider5 executorProvider;

    public ContextProvider13(Provider5 loggerProvider, Provider5 executorProvider) {
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ConfigEditor((AnalyticsLogger) this.loggerProvider.get(), (Executor) this.executorProvider.get());
    }
}
