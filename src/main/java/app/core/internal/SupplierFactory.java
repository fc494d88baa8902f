/*
 * Provider whose get returns a new EventDispatcher4 on every call, never a shared instance.
 */
package app.core.internal;

public final class SupplierFactory implements DependencyProvider {
    @Override
    public Object get() {
        return new EventDispatcher4();
    }
}
