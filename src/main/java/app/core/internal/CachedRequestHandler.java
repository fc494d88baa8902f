// Stand-in for the ad SDK's preloading ad store (what ProviderFactory5 hands out when preloading is on), which the
// first commit lacks: it keeps its loaders and the engine's dispatcher, preloads nothing, and hands each request to
// its primary loader.
package app.core.internal;

import androidx.annotation.Nullable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CachedRequestHandler implements Factory {
    public final Factory primaryLoader;
    public final ChainedLoader2 retryLoader;
    public final RequestDispatcher config;
    public final String name;
    public final Executor executor;

    public CachedRequestHandler(Factory primaryLoader, ChainedLoader2 retryLoader, RequestDispatcher config, String name,
            Executor executor) {
        this.primaryLoader = primaryLoader;
        this.retryLoader = retryLoader;
        this.config = config;
        this.name = name;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture create(RequestContext4 context, Resolver resolver, @Nullable Object extra) {
        return primaryLoader.create(context, resolver, extra);
    }

    @Override
    public final Object getType() {
        return primaryLoader.getType();
    }
}
