// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it hands out nothing (no reader takes its product).
package app.core.internal;

public final class AppDefaultsHolder implements DependencyProvider {
    public static final AppDefaultsHolder INSTANCE = new AppDefaultsHolder();

    @Override
    public final Object get() {
        return null;
    }
}
