/*
 * Supplies the context held in the launch config, after first calling requireContext on the given
 * provider; ErrorReporter.checkNotNull checks the context before it is returned.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProvider3 implements Provider5 {
    public final Provider5 contextProvider;
    public final LaunchConfig config;

    public ContextProvider3(LaunchConfig config, Provider5 contextProvider) {
        this.config = config;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The cast requires contextProvider to be a ContextProvider2; any other Provider5 throws
        // ClassCastException.
        ContextProvider2 provider = (ContextProvider2) contextProvider;
        provider.requireContext();
        Context context = config.context;
        ErrorReporter.checkNotNull(context);
        return context;
    }
}
