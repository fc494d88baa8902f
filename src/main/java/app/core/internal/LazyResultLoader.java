/*
 * Supplies a key bundle asynchronously. It returns a cached BundleWriter6 when caching is enabled,
 * runs a BundleCollector2 on the executor when a fallback URL is configured and conditions allow,
 * and otherwise returns an empty bundle. The shared stateHolder carries both the cached result and
 * a cancelled flag, which gates the collector path.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;

import android.os.Bundle;

public final class LazyResultLoader implements KeyTemplateSource {
    public final AppContextHolder appContextHolder;
    public final AdapterManager adapterManager;
    public final StateHolder4 stateHolder;
    public final StartupCoordinator taskQueue;

    public LazyResultLoader(AppContextHolder appContextHolder2, AdapterManager adapterManager2, StartupCoordinator taskQueue2, StateHolder4 stateHolder4) {
        this.appContextHolder = appContextHolder2;
        this.adapterManager = adapterManager2;
        this.taskQueue = taskQueue2;
        this.stateHolder = stateHolder4;
    }

    @Override
    public final int getVersion() {
        // Fixed version number reported for keys from this source.
        return 1;
    }

    @Override
    public final ListenableFuture createKey() {
        // The cache shortcut applies only when USE_CACHE is on and a result is already stored.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_CACHE)) {
            BundleWriter6 cached = this.stateHolder.callback;
            if (cached != null) {
                return Futures.immediateFuture(cached);
            }
        }
        ParcelHolder holder = ParcelHolder.instance;
        // Without USE_CACHE, the collector runs only if cancelled is still false and the task
        // queue reports fallbackDone. Because the next line sets cancelled, a later call with
        // caching off takes this path again only if the flag has been cleared.
        if (!Preconditions.isBlank((String) holder.parcelHelpers.get(Flags3.FALLBACK_URL)) && ((Boolean) holder.parcelHelpers.get(Flags3.USE_CACHE) || (!this.stateHolder.cancelled.get() && this.taskQueue.fallbackDone))) {
            this.stateHolder.cancelled.set(true);
            return this.appContextHolder.submitCallable(new BundleCollector2(this));
        }
        // No fallback URL, or conditions not met: resolves immediately with a writer around an
        // empty Bundle.
        return Futures.immediateFuture(new BundleWriter6(new Bundle()));
    }
}
