/*
 * Each get call returns a new Scheduler built from the Context that the wrapped provider, cast to
 * ContextProvider9, returns from requireContext.
 */
package app.core.internal;

import android.content.Context;

public final class ContextProvider implements DependencyProvider {
    public final Provider5 source;

    public ContextProvider(Provider5 provider) {
        this.source = provider;
    }

    @Override
    public final Scheduler get() {
        ContextProvider9 holder = (ContextProvider9) source;
        Context context = holder.requireContext();
        return new Scheduler(context);
    }
}
