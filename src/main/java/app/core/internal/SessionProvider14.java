package app.core.internal;

public final class SessionProvider14 implements DependencyProvider {
    public final ValueSupplier7 provider;

    @Override
    public final Object get() {
        AdSessionTracker detector = (AdSessionTracker) this.provider.get();
        ListeningExecutor executor = AppGlobals.immediateExecutor;
        return new SessionHolder(detector, executor);
    }

    public SessionProvider14(SetFactory3 setFactory2, ValueSupplier7 provider) {
        this.provider = provider;
    }
}
