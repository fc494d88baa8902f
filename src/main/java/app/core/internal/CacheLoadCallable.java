/*
 * Loads a CacheResult for a context through CacheFetcher, handing over the callback from the
 * cached TimestampHolder only while that entry is still fresh. The new result is then stored back
 * in the shared WeakCache under the same context.
 */
package app.core.internal;

import ads.webview.client.AppContainer;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CacheLoadCallable implements Callable {
    public final Context context;
    public final WeakCache cache;

    public CacheLoadCallable(WeakCache cache, Context context) {
        this.context = context;
        this.cache = cache;
    }

    @Override
    public final Object call() {
        TimestampHolder holder = (TimestampHolder) cache.entries.get(context);
        CacheResult cacheResult;
        // The entry counts as stale when it is missing or when the expiry offset plus its
        // timestamp is below the wall clock; a stale entry gets a fetcher without the old
        // callback.
        if (holder == null || ((Long) TimeSource.expiry.now()).longValue() + holder.timestamp < AppContainer.INSTANCE.timeSource.wallTimeMillis()) {
            cacheResult = new CacheFetcher(context).load();
        } else {
            cacheResult = new CacheFetcher(context, holder.callback).load();
        }
        cache.entries.put(context, new TimestampHolder(cacheResult));
        return cacheResult;
    }
}
