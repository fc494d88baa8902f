/*
 * On each get, builds a new AnalyticsBridge from the first provider's ConfigProvider2 and an
 * EventLogger4 wrapping the StringCallback from the second provider, which must be a
 * CallbackProvider or the cast fails.
 */
package app.core.internal;

public final class ProviderFactory3 implements DependencyProvider {
    public final Provider5 first;
    public final Provider5 second;

    public ProviderFactory3(Provider5 qh, Provider5 qh1) {
        this.first = qh;
        this.second = qh1;
    }

    @Override
    public final Object get() {
        ConfigProvider2 config = (ConfigProvider2) this.first.get();
        StringCallback callback = (StringCallback) ((CallbackProvider) this.second).provider.get();
        EventLogger4 logger = new EventLogger4(callback);
        return new AnalyticsBridge(config, logger);
    }
}
