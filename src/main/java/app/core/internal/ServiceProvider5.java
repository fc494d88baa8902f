package app.core.internal;

public final class ServiceProvider5 implements DependencyProvider {

    public final ValueSupplier7 clockProvider;

    public final ValueSupplier7 contextProvider;

    public final ValueSupplier7 settingsProvider;

    public final ValueSupplier7 scopeProvider;

    public ServiceProvider5(final ValueSupplier7 contextProvider, final ValueSupplier7 settingsProvider, final ValueSupplier7 scopeProvider, final ValueSupplier7 clockProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        return new WebAdSession(((ContextProvider9) contextProvider).requireContext(), ((SettingsProvider2) settingsProvider).holder.mapReceiver, ((RequiredProvider) scopeProvider).requireTarget(), ((SessionProvider3) clockProvider).getSession());
    }
}
