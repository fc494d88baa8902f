/*
 * Builds a new SourceHandle on every get() call. The handle combines the Context from
 * contextSource with the tag of configSource's current source, so later changes to either source
 * show up.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProvider8 implements DependencyProvider {
    public final Provider5 contextSource;
    public final Provider5 configSource;

    public ContextProvider8(EventLogger eventLogger, Provider5 valueSupplier7, Provider5 valueSupplier72) {
        this.contextSource = valueSupplier7;
        this.configSource = valueSupplier72;
    }

    @Override
    public final SourceHandle get() {
        // The casts require contextSource to be a ContextProvider9 and configSource a
        // ValueProvider4. Any other Provider5 fails here with a ClassCastException.
        Context requireContext = ((ContextProvider9) this.contextSource).requireContext();
        return new SourceHandle(requireContext, ((ValueProvider4) this.configSource).getSource().tag);
    }
}
