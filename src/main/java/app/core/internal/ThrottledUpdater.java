/*
 * Starts a loader initialization when dispatch fires, marked as user-initiated, or when onReady
 * fires, marked otherwise. A refresh starts only when a feature flag is on and the session is not
 * active. The process-wide activeCount must also be below a limit flag. The future's result goes
 * to a BundleResultHandler on the background executor. activeCount and lock are static, so the
 * count is shared by every instance.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ParcelableInfo;
import app.ads.browser.util.SessionState;

public final class ThrottledUpdater implements Listener3, ReadyListener2 {
    public static final Object lock = new Object();
    /**
     * Guarded by lock and incremented once for each refresh that passes the limit check.
     */
    public static int activeCount;
    public final NetworkStateMapper loader;
    public final SessionState settings;

    public ThrottledUpdater(NetworkStateMapper loader, SessionState settings) {
        this.loader = loader;
        this.settings = settings;
    }

    @Override
    public final void dispatch() {
        refresh(true);
    }

    @Override
    public final void onReady(ParcelableInfo info) {
        refresh(false);
    }

    public final void refresh(boolean userInitiated) {
        PrefValue enabledFlag = Flags3.throttledRefreshEnabled;
        ParcelHolder holder = ParcelHolder.instance;
        if ((Boolean) holder.parcelHelpers.getValue(enabledFlag) && !this.settings.isActive()) {
            int count;
            int limit;
            synchronized (lock) {
                count = activeCount;
                PrefValue limitFlag = Flags3.throttledRefreshLimit;
                limit = (Integer) holder.parcelHelpers.getValue(limitFlag);
            }
            // For example, with limit 3 and count 2 a refresh starts and the count becomes 3, so
            // the next call is skipped.
            if (count < limit) {
                NetworkStateMapper loader = this.loader;
                ListenableFuture future = loader.callback.initialize();
                BundleResultHandler callback = new BundleResultHandler(loader, userInitiated);
                ListeningExecutor executor = AppExecutors.backgroundExecutor;
                FutureCallbackRunner listener = new FutureCallbackRunner(future, callback);
                // The handler runs on backgroundExecutor once the future completes, carrying
                // userInitiated through to the result handling.
                future.addListener(listener, executor);
                synchronized (lock) {
                    activeCount++;
                }
            }
        }
    }
}
