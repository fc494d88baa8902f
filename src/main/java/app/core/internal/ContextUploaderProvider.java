// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it keeps its providers and hands out nothing (no reader takes its product).
package app.core.internal;

public final class ContextUploaderProvider implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 uploaderProvider;

    public ContextUploaderProvider(Provider5 contextProvider, Provider5 uploaderProvider) {
        this.contextProvider = contextProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
