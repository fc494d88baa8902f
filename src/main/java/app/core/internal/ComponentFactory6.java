package app.core.internal;

public final class ComponentFactory6 implements DependencyProvider {
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 loggerProvider;
    public final ValueSupplier7 settingsProvider;
    public final ValueSupplier7 clockProvider;

    public ComponentFactory6(ValueSupplier7 qh, ValueSupplier7 qh2, ValueSupplier7 qh3, ValueSupplier7 qh4) {
        this.contextProvider = qh;
        this.settingsProvider = qh2;
        this.clockProvider = qh3;
        this.loggerProvider = qh4;
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        return new WebViewBridge2(((ContextProvider9) this.contextProvider).requireContext(), ((ValueProvider3) this.settingsProvider).getState(), ((ClockProvider) this.clockProvider).get(), (Decoder) this.loggerProvider.get());
    }
}
