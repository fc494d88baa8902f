// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it keeps its providers and hands out nothing (no reader takes its product).
package app.core.internal;

public final class ContextFactory2 implements DependencyProvider {
    public final Provider5 contextProvider;

    public ContextFactory2(Provider5 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
