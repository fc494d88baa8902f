/*
 * Returns the shared Singleton4 instance on every call, failing through Preconditions if it is
 * null.
 */
package app.core.internal;

public final class ConstantProvider implements DependencyProvider {
    @Override
    public final Object get() {
        Singleton4 instance = Singleton4.INSTANCE;
        Preconditions.checkNotNull(instance);
        return instance;
    }
}
