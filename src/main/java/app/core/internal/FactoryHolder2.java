// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it hands out nothing (no reader takes its product).
package app.core.internal;

public final class FactoryHolder2 implements DependencyProvider {
    public static final FactoryHolder2 instance = new FactoryHolder2();

    @Override
    public final Object get() {
        return null;
    }
}
