/*
 * Wraps a remote ad service for an activity-bound ad. The constructor obtains a ServiceApi once,
 * through ResultTask2.loadWithFallback. Every public method forwards to that service only when it
 * is non-null. Callers set the activity, callback and mute state, then call loadAd, which builds a
 * request from the stored context and a ConfigSnapshot and routes results back through a
 * PayloadCallback. A RemoteException from any forwarded call is logged and swallowed; only loadAd
 * also reports the failure to its callback.
 */
package app.core.internal;


import app.listeners.StringDecryptor;

import ads.banner.internal.AdEventForwarder;
import ads.banner.internal.AdRequestBuilder;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.ConfigSnapshot;
import ads.banner.internal.PayloadCallback;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.ResultTask2;
import ads.banner.internal.ServiceApi;
import ads.banner.internal.ServiceFactory;
import ads.banner.internal.AnalyticsSession;
import app.ads.core.AdCallbackBase;
import app.ads.core.AdLoadCallback;
import app.ads.core.ExtendedAdResponse;
import app.ads.core.ResponseInfo;
import app.ads.core.loader.ActivityRemoteLoader;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Ad loader for activities.
 */
public final class ActivityAdLoader extends ActivityRemoteLoader {
    public final Context context;
    public final AdRequestBuilder requestBuilder;
    /**
     * The same instance is handed to ResultTask2 in the constructor, so the service creation path
     * and this loader share it.
     */
    public final AdapterLoader holder = new AdapterLoader();
    /**
     * Checked for null before every use below, so a null service turns each forwarding method into
     * a no-op.
     */
    public final ServiceApi service;

    public ActivityAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.requestBuilder = AdRequestBuilder.INSTANCE;
        final ServiceFactory serviceFactory = AnalyticsSession.INSTANCE.sessionManager;

        AdSizeParcel adSize = new AdSizeParcel();

        Objects.requireNonNull(serviceFactory);
        // The field is final, so this single load attempt fixes the loader's service for its whole
        // lifetime; the result is cast straight to ServiceApi.
        service = (ServiceApi) new ResultTask2(
            serviceFactory, context, adSize, adUnitId, holder
        ).loadWithFallback(context, false);
    }

    @Override
    @NonNull
    public final ResponseInfo getResponseInfo() {
        // Stays null when the service is missing or the remote call throws, and ResponseInfo is
        // then built from null instead of the method failing.
        RemoteResponseInfo remoteInfo = null;
        try {
            ServiceApi service = this.service;
            if (service != null) {
                remoteInfo = service.getSession();
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
        return new ResponseInfo(remoteInfo);
    }

    @Override
    public final void setActivity(@NonNull Activity activity) {
        // A null activity is only logged; execution continues, and the wrapped null is still
        // forwarded to the service.
        if (activity == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
        }
        try {
            ServiceApi service = this.service;
            if (service != null) {
                service.setToken(ObjectWrapper.wrap(activity));
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final void setAdCallback(@Nullable AdCallbackBase callback) {
        try {
            ServiceApi service = this.service;
            if (service != null) {
                // A null callback is not filtered out; it is wrapped in an AdEventForwarder and
                // registered as given.
                service.registerObserver(new AdEventForwarder(callback));
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    @Override
    public final void setMuted(boolean z) {
        try {
            ServiceApi service = this.service;
            if (service != null) {
                service.setMuted(z);
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    public final void loadAd(ConfigSnapshot loaderConfig, AdLoadCallback callback) {
        try {
            ServiceApi service = this.service;
            if (service != null) {
                service.bindService(this.requestBuilder.buildRequest(this.context, loaderConfig),
                        new PayloadCallback(callback, this));
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
            // The callback still hears about the failure when the remote call never got through;
            // the response carries 0 as its first argument and null for its last two.
            callback.onAdFailedToLoad(new ExtendedAdResponse(0, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null, null));
        }
    }
}
