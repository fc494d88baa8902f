package app.cache.net;

import app.core.sdk.base.cache.runtime.AppEnvironment;
import app.core.sdk.base.metadata.parcel.ParcelStore;

import android.content.Context;

/**
 * Prefetches data for a key through {@link ParcelStore}.
 */
public final class PrefetchTask extends Task {
    public final ParcelStore store;
    public final String key;

    /**
     * Construct prefetch task.
     *
     * @param context A context of application
     * @param domain  Prefetch domain, resolved through {@link AppEnvironment}.
     * @param key     Key to prefetch
     */
    public PrefetchTask(Context context, String domain, String key) {
        String url = AppEnvironment.getInstance().resolveHost(context, domain);
        this.store = new ParcelStore(url);
        this.key = key;
    }

    @Override
    public final void run() {
        this.store.prefetch(this.key);
    }
}
