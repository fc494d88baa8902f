/*
 * Provider that creates a fresh NoOpListener8 on every get call instead of returning a shared
 * instance.
 */
package app.core.internal;

public final class ObjectProvider4 implements DependencyProvider {
    @Override
    public final Object get() {
        return new NoOpListener8();
    }
}
