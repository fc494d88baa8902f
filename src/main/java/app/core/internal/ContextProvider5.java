/*
 * Supplies a new ConfigProvider3 on each call, built from the context that the wrapped provider
 * exposes.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProvider5 implements Provider5 {
    public final Provider5 contextProvider;

    public ContextProvider5(Provider5 provider5) {
        this.contextProvider = provider5;
    }

    @Override
    public final Object get() {
        // The wrapped provider must be a ContextProvider9, or this cast throws ClassCastException.
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        return new ConfigProvider3(context);
    }
}
