// Stand-in for the ad SDK's preload ad store (the store ProviderFactory5 hands out when preloading is off, and the
// buffer of its caching store), which the first commit lacks: it holds no ad and loads none; every request fails.
package app.core.internal;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CachedProvider implements Factory {

    @Override
    public final ListenableFuture create(RequestContext4 context, Resolver resolver, @Nullable Object extra) {
        return Futures.immediateFailedFuture(new IllegalStateException());
    }

    @Override
    public final Object getType() {
        return null;
    }
}
