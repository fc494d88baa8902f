/*
 * Dependency provider that returns the default settings wrapper from its inner provider, checked
 * for null before it is returned.
 */
package app.core.internal;

public final class ResultProvider2 implements DependencyProvider {
    public final Provider5 provider;

    @Override
    public final SettingsWrapper get() {
        // The cast requires the provider to yield a DefaultSettingsWrapper.
        DefaultSettingsWrapper settings = (DefaultSettingsWrapper) this.provider.get();
        Checks.checkNotNull(settings);
        return settings;
    }

    public ResultProvider2(BaseRpcService baseRpcService, Provider5 providerOfScheduledExecutorServiceProvider) {
        this.provider = providerOfScheduledExecutorServiceProvider;
    }
}
