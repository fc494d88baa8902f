/*
 * Supplies a new CookieSyncer on each get(), built from the Context that the wrapped provider
 * returns. That provider must yield a Context, or the cast throws.
 */
package app.core.internal;

import android.content.Context;

public final class ContextBoundProvider implements DependencyProvider {
    public final Provider5 provider;

    public ContextBoundProvider(Provider5 supplier) {
        this.provider = supplier;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.provider.get();
        return new CookieSyncer(context);
    }
}
