/*
 * Returns a new SharedStateHolder on every get(), so callers of this provider never share an
 * instance.
 */
package app.core.internal;

public final class ViewModelFactory implements DependencyProvider {
    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        Object sharedStateHolder;
        sharedStateHolder = new SharedStateHolder();
        return sharedStateHolder;
    }
}
