package app.core.internal;

public final class SessionFactory5 implements DependencyProvider {
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 adProvider;
    public final ValueSupplier7 mediationProvider;
    public final ValueSupplier7 tokensProvider;
    public final ValueSupplier7 trackerProvider;
    public final ValueSupplier7 webProvider;

    public SessionFactory5(ValueSupplier7 configProvider, ValueSupplier7 adProvider, ValueSupplier7 mediationProvider, ValueSupplier7 tokensProvider, ValueSupplier7 trackerProvider, ValueSupplier7 webProvider) {
        this.configProvider = configProvider;
        this.adProvider = adProvider;
        this.mediationProvider = mediationProvider;
        this.tokensProvider = tokensProvider;
        this.trackerProvider = trackerProvider;
        this.webProvider = webProvider;
    }

    @Override
    public final Object get() {
        return new Dependencies((Repository) this.configProvider.get(), (AdStore) this.adProvider.get(), (MediationStore) this.mediationProvider.get(), (Tokens) this.tokensProvider.get(), (TrackerStore) this.trackerProvider.get(), (WebStore) this.webProvider.get());
    }
}
