// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it keeps its providers and hands out nothing (no reader takes its product).
package app.core.internal;

public final class SourceProvider implements DependencyProvider {
    public final CoreModule coreModule;

    public SourceProvider(CoreModule coreModule) {
        this.coreModule = coreModule;
    }

    @Override
    public final Object get() {
        return null;
    }
}
