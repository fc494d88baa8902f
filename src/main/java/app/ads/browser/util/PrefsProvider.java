/*
 * Supplies a new PrefsWatcher on each get, built from the source's context.
 */
package app.ads.browser.util;

import app.core.internal.ContextProvider9;
import app.core.internal.DependencyProvider;
import app.core.internal.Provider5;

public final class PrefsProvider implements DependencyProvider {
    public final Provider5 source;

    public PrefsProvider(Provider5 valueSupplier7) {
        this.source = valueSupplier7;
    }

    @Override
    public final Object get() {
        // The source must be a ContextProvider9, or the cast throws ClassCastException.
        return new PrefsWatcher(((ContextProvider9) this.source).requireContext());
    }
}
