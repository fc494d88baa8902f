/*
 * Dependency provider that builds a new SessionController on each get from its Provider5's value,
 * cast to ResultCallback10.
 */
package app.core.internal;

public final class ProviderFactory implements DependencyProvider {
    public final Provider5 provider;

    public ProviderFactory(Provider5 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SessionController(((ResultCallback10) provider.get()));
    }
}
