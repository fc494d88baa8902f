/*
 * Supplies a new StateHolder4 on every get call, never a shared one.
 */
package app.core.internal;

public final class DefaultSupplier implements DependencyProvider {
    @Override
    public final Object get() {
        return new StateHolder4();
    }
}
