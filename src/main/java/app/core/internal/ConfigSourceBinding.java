package app.core.internal;

import java.util.concurrent.Executor;

// Dagger factory of the config-source set's entry: ConfigSourceFactory's ReportBatch on the executor the graph
// passes (TimeWrapper.SYSTEM_PROVIDER, the shared listening executor).
public final class ConfigSourceBinding implements Provider5 {
    public final Provider5 sourceProvider;
    public final Provider5 executorProvider;

    public ConfigSourceBinding(Provider5 sourceProvider, Provider5 executorProvider) {
        this.sourceProvider = sourceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TaskHandle((ReportBatch) this.sourceProvider.get(), (Executor) this.executorProvider.get());
    }
}
