// Stand-in for the ad SDK's preload cache layer over an ad store (ProviderFactory5's caching factory), which the
// first commit lacks: it caches nothing and hands each request to the store it wraps.
package app.core.internal;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;

public final class CachedRequestHandler2 implements Factory {
    public final Factory store;

    public CachedRequestHandler2(Factory store) {
        this.store = store;
    }

    @Override
    public final ListenableFuture create(RequestContext4 context, Resolver resolver, @Nullable Object extra) {
        return store.create(context, resolver, extra);
    }

    @Override
    public final Object getType() {
        return store.getType();
    }
}
