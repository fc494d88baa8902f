package app.core.internal;

public final class SessionTokenFactory implements DependencyProvider {

    public final ValueSupplier7 valueSupplier;

    public SessionTokenFactory(ValueSupplier7 provider) {
        this.valueSupplier = provider;
    }

    @Override
    public final Object get() {
        TokenSource source = (TokenSource) this.valueSupplier.get();
        return new SessionToken(source);
    }
}
