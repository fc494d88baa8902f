/*
 * Hands out a fresh BooleanSettingListener on each get() call, built over the context the wrapped
 * provider requires.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProviderFactory implements DependencyProvider {
    public final Provider5 contextProvider;

    @Override
    public final Object get() {
        // contextProvider must be a ContextProvider2, otherwise this cast throws
        // ClassCastException.
        Context requireContext = ((ContextProvider2) contextProvider).requireContext();
        BooleanSettingListener clearcutLoggerApiProxy = new BooleanSettingListener(requireContext);
        return clearcutLoggerApiProxy;
    }

    public ContextProviderFactory(Provider5 context) {
        contextProvider = context;
    }
}
