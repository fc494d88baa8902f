/*
 * Dependency provider that asks its source for a Context on every get and builds a fresh
 * StartupSignalSource from it, caching nothing.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProvider11 implements DependencyProvider {
    public final Provider5 contextSource;

    public ContextProvider11(Provider5 contextSource2) {
        this.contextSource = contextSource2;
    }

    @Override
    public final Object get() {
        // The cast requires the supplied Provider5 to be a ContextProvider9, or this throws
        // ClassCastException.
        Context context = ((ContextProvider9) this.contextSource).requireContext();
        return new StartupSignalSource(context);
    }
}
