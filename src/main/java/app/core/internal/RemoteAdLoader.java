/*
 * App-open ad loader that talks to an ad service through a ClientCallbacks object created at
 * construction. load sends a request built from the app context and a ConfigSnapshot, attaching a
 * SinkAttachment for results. show installs the caller's listener in a ListenerBridge before
 * asking the remote side to display on the given Activity. createLoader wraps the remote ad
 * metadata in a ResponseInfo. Every remote call is skipped when remoteLoader is null, and a
 * RemoteException is logged as a warning instead of being thrown.
 */
package app.core.internal;


import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.ads.core.InfoListener;
import app.ads.core.ResponseInfo;
import ads.appopen.AppOpenAdLoader;
import ads.banner.internal.AdLoaderCreator;
import ads.banner.internal.AdRequestBuilder;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ConfigSnapshot;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.ServiceFactory;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class RemoteAdLoader extends AppOpenAdLoader {

    public final Context appContext;

    public final ClientCallbacks remoteLoader;

    public final ListenerBridge callbackHolder;

    public RemoteAdLoader(Context context, String str) {
        // Only the application context is kept for later requests, so the loader does not hold a
        // short-lived Activity context.
        this.appContext = context.getApplicationContext();
        ServiceFactory serviceFactory = AnalyticsSession.INSTANCE.sessionManager;
        AdapterLoader adapterLoader = new AdapterLoader();
        // This fails with NullPointerException if the session has no service factory, before any
        // remote loader is created.
        Objects.requireNonNull(serviceFactory);
        this.remoteLoader = (ClientCallbacks) new AdLoaderCreator(serviceFactory, context, str, adapterLoader).loadWithFallback(context, false);
        this.callbackHolder = new ListenerBridge();
    }

    @Override
    @NonNull
    public final ResponseInfo createLoader() {
        // Starts as null, so a missing loader or a failed remote call still yields a ResponseInfo,
        // one that wraps null.
        RemoteResponseInfo remoteResponseInfo = null;
        try {
            ClientCallbacks clientCallbacks = this.remoteLoader;
            if (clientCallbacks != null) {
                remoteResponseInfo = clientCallbacks.getAdMetadata();
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
        return new ResponseInfo(remoteResponseInfo);
    }

    @Override
    public final void show(@NonNull Activity activity, @NonNull InfoListener listener) {
        // The listener is stored before any remote call, so it is set even when the loader is null
        // or the call fails.
        this.callbackHolder.listener = listener;
        try {
            ClientCallbacks clientCallbacks = this.remoteLoader;
            if (clientCallbacks != null) {
                // The bridge is registered before the show call, so it is already in place when
                // the ad is displayed.
                clientCallbacks.setPaidListener(this.callbackHolder);
                // The Activity is wrapped with ObjectWrapper so that it can be handed across the
                // remote interface.
                this.remoteLoader.showAdWithDefaults(ObjectWrapper.wrap(activity));
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

    public final void load(ConfigSnapshot configSnapshot, ListenerAdapter listenerAdapter) {
        try {
            ClientCallbacks clientCallbacks = this.remoteLoader;
            if (clientCallbacks != null) {
                // SinkAttachment carries both the caller's adapter and this loader to the result
                // callback.
                clientCallbacks.loadAdWithCallback(AdRequestBuilder.INSTANCE.buildRequest(this.appContext, configSnapshot), new SinkAttachment(listenerAdapter, this));
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), e);
        }
    }

}
