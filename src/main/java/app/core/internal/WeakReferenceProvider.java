/*
 * Returns the owner ModuleConfig's weakReference field itself after checkNotNullFromProvides. The
 * object it refers to may already have been cleared by the garbage collector.
 */
package app.core.internal;

import java.lang.ref.WeakReference;

public final class WeakReferenceProvider implements DependencyProvider {
    public final ModuleConfig owner;

    public WeakReferenceProvider(ModuleConfig moduleConfig) {
        this.owner = moduleConfig;
    }

    @Override
    public final Object get() {
        WeakReference reference = this.owner.weakReference;
        Preconditions.checkNotNullFromProvides(reference);
        return reference;
    }
}
