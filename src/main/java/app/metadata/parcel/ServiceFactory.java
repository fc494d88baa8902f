/*
 * Builds a new Session on every get() call from an executor, a Config and an Options instance,
 * each taken from its own supplier. The second constructor argument is stored in clientProvider
 * and the third in configProvider, and get() passes them to Session in that order.
 */
package app.metadata.parcel;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider {
    public final Supplier<Executor> executorProvider;
    public final Supplier<Config> clientProvider;
    public final Supplier<Options> configProvider;

    @Override
    public final Object get() {
        return new Session(this.executorProvider.get(), this.clientProvider.get(), this.configProvider.get());
    }
    
    public ServiceFactory(final Supplier<Executor> executorProvider, final Supplier<Config> configProvider, final Supplier<Options> supplier) {
        this.executorProvider = executorProvider;
        this.clientProvider = configProvider;
        this.configProvider = supplier;
    }
}
