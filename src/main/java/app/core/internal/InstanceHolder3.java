// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it hands out nothing (no reader takes its product).
package app.core.internal;

public final class InstanceHolder3 implements DependencyProvider {
    public static final InstanceHolder3 instance = new InstanceHolder3();

    @Override
    public final Object get() {
        return null;
    }
}
