package app.core.internal;

public final class ResponseProvider implements DependencyProvider {
    public final ValueSupplier7 provider;

    @Override
    public final Object get() {
        RequestFactory2 settingsFactory = (RequestFactory2) this.provider.get();
        return new ResponseWrapper(settingsFactory.source);
    }

    public ResponseProvider(ValueSupplier7 supplier) {
        this.provider = supplier;
    }
}
