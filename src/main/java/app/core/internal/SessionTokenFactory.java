/*
 * A provider that reads a TokenSource from the injected provider on each get call and wraps it in
 * a new SessionToken.
 */
package app.core.internal;

public final class SessionTokenFactory implements DependencyProvider {

    public final Provider5 valueSupplier;

    public SessionTokenFactory(Provider5 provider) {
        this.valueSupplier = provider;
    }

    @Override
    public final Object get() {
        TokenSource source = (TokenSource) this.valueSupplier.get();
        return new SessionToken(source);
    }
}
