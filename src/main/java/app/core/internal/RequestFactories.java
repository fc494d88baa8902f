package app.core.internal;

import android.content.Context;

import ads.banner.internal.ParcelHolder;

import androidx.annotation.Nullable;

/**
 * The process's script-engine pool (AppContainer.requestFactory / serviceFactory / RequestFactories: ThrottledUploader,
 * StartupCallable and JsonToRequest get it). It is built once, from the first caller's context, version and uploader,
 * as SessionProvider builds it in the Dagger graph.
 */
public final class RequestFactories {
    private final Object lock = new Object();
    private RequestFactory2 pool;

    public final RequestFactory2 create(Context context, VersionParcelable version, @Nullable ClearcutUploader uploader) {
        synchronized (this.lock) {
            if (this.pool == null) {
                Context applicationContext = context.getApplicationContext();
                Context appContext = applicationContext != null ? applicationContext : context;
                String prefix = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.clientPrefix);
                this.pool = new RequestFactory2(appContext, version, prefix, uploader);
            }
            return this.pool;
        }
    }
}
