package app.core.internal;

/** Dagger factory of the H5-ad component's event callback: the StringCallback the ad service was handed (AppComponent5). */
public final class CallbackProvider implements DependencyProvider {
    public final Provider5 provider;

    public CallbackProvider(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final StringCallback get() {
        return (StringCallback) this.provider.get();
    }
}
