/*
 * Singleton supplier that creates a new EmptyHolder22 on every get call.
 */
package app.core.internal;

public final class ObjectSupplier2 implements DependencyProvider {
    public static final ObjectSupplier2 INSTANCE = new ObjectSupplier2();

    @Override
    public final Object get() {
        return new EmptyHolder22();
    }
}
