/*
 * Each get wraps the engine from the inner provider together with the shared cached executor in a
 * new BoundWrapper.
 */
package app.core.internal;

import ads.banner.internal.ConfigInterface;

public final class WrapperProvider implements Provider5 {
    public final Provider5 provider;

    // The second provider is not used.
    public WrapperProvider(Provider5 provider, Provider5 eventLogger) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ConfigInterface engine = (ConfigInterface) provider.get();
        AppContextHolder contextHolder = AppExecutors.cachedExecutor;
        ErrorReporter.require(contextHolder);
        // Each call fetches the engine again and builds a new wrapper; nothing is cached.
        return new BoundWrapper(engine, contextHolder);
    }
}
