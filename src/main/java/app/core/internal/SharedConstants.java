// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it hands out nothing (no reader takes its product).
package app.core.internal;

public final class SharedConstants implements DependencyProvider {
    public static final SharedConstants sharedInstance = new SharedConstants();

    @Override
    public final Object get() {
        return null;
    }
}
