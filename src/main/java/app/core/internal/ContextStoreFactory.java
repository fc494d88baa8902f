/*
 * Provider that builds a new CacheHolder2 from the stored context and fresh CacheSettings on every
 * get call.
 */
package app.core.internal;

import android.content.Context;

public final class ContextStoreFactory implements ValueProvider6 {
    public final Context context;

    public ContextStoreFactory(Context context2) {
        this.context = context2;
    }

    @Override
    public final Object get() {
        return new CacheHolder2(this.context, new CacheSettings());
    }
}
