// Stand-in for an ad-SDK Dagger factory that the first commit lacks: it hands out nothing (no reader takes its product).
package app.core.internal;

public final class ConstantsHolder4 implements DependencyProvider {
    public static final ConstantsHolder4 INSTANCE = new ConstantsHolder4();

    @Override
    public final Object get() {
        return null;
    }
}
