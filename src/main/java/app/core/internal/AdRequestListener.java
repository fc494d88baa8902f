/*
 * Reacts to a session header: when the header's nested title is non-empty, it checks a tracking
 * flag and the loader's availability, then logs a bundle event with that title as the request id.
 * onFrame ignores every frame.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.text.TextUtils;

import ads.banner.internal.AdRequestParcel;

import java.util.Objects;

public final class AdRequestListener implements ResultListener3 {
    public final Context context;
    public final RemoteModuleLoader adService;

    @Override
    public final void onHeader(SessionPair t) {
        if (!TextUtils.isEmpty(t.second.second.title)) {
            RemoteModuleLoader loader = this.adService;
            Context ctx = this.context;
            AdRequestParcel adRequest = t.first.value.request;
            Objects.requireNonNull(loader);
            PrefValue trackingKey = Flags3.trackingEnabled;
            // The value stored for the tracking flag must be a Boolean for the cast to hold. The
            // service-version and module checks run only when the flag is true, because &&
            // short-circuits.
            if (((Boolean) ParcelHolder.instance.parcelHelpers.get(trackingKey)).booleanValue() && loader.isServiceVersionOk(ctx) && RemoteModuleLoader.isModuleAvailable(ctx)) {
                synchronized (loader.cacheLock) {
                }
            }
            RemoteModuleLoader loader2 = this.adService;
            Context ctx2 = this.context;
            String requestId = t.second.second.title;
            Objects.requireNonNull(loader2);
            // This logging runs whether or not the check above passed. A null or empty title skips
            // both steps.
            loader2.logBundleEvent(ctx2, StringDecryptor.decrypt(""), requestId, null);
        }
    }

    public AdRequestListener(Context appContext, RemoteModuleLoader loader) {
        this.context = appContext;
        this.adService = loader;
    }

    @Override
    public final void onFrame(Request2 parcel) {
    }
}
