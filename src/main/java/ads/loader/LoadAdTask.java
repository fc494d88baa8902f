/*
 * Runnable that loads an ad for an ad unit off the calling thread. run reads the request data,
 * gets a ServiceApi from ResultTask4.loadWithFallback, attaches a CallbackBridge for the callback
 * and ad unit id, then passes the built request to canBind. Unlike LoadAdWithPlacementTask, it
 * sends no loader type.
 */
package ads.loader;

import app.ads.core.AdRequest;

import ads.banner.internal.AdRequestBuilder;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ConfigSnapshot;
import ads.banner.internal.ResultTask4;
import ads.banner.internal.ServiceApi;
import ads.banner.internal.ServiceFactory;

import app.core.internal.AdapterLoader;
import app.core.internal.CallbackBridge;
import app.core.internal.ErrorReporter4;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

public final class LoadAdTask implements Runnable {
    /**
     * All four fields are set once in the constructor and are read only by run.
     */
    public final Context context;
    public final String adUnitId;
    public final AdRequest container;
    public final AdLoader.LoadCallback callback;

    public LoadAdTask(Context context, String adUnitId, AdRequest container, AdLoader.LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequest container = this.container;
        AdLoader.LoadCallback callback = this.callback;
        // The outer catch turns an IllegalStateException from any step, including the request
        // build, into a report through ErrorReporter4, so it does not escape the executor thread.
        try {
            ConfigSnapshot configSnapshot = container.requestData;
            AdapterLoader adapterLoader = new AdapterLoader();
            AdRequestBuilder adRequestBuilder = AdRequestBuilder.INSTANCE;

            try {
                AdSizeParcel adSizeParcel = AdSizeParcel.createOutOfPage();
                ServiceFactory serviceFactory = AnalyticsSession.INSTANCE.sessionManager;
                // A missing session manager throws NullPointerException here, and neither catch
                // handles it.
                Objects.requireNonNull(serviceFactory);

                ResultTask4 resultTask4 = new ResultTask4(serviceFactory, context, adSizeParcel, adUnitId, adapterLoader);
                ServiceApi iResultProvider = (ServiceApi) resultTask4.loadWithFallback(context, false);
                // A null provider ends the run without attaching or calling the callback.
                if (iResultProvider != null) {
                    iResultProvider.attachView(new CallbackBridge(callback, adUnitId));
                    iResultProvider.canBind(adRequestBuilder.buildRequest(context, configSnapshot));
                }
            } catch (RemoteException e) {
                Logger3.warnWithCaller(StringDecryptor.decrypt(""), (Throwable) e);
            }
        } catch (IllegalStateException e2) {
            ErrorReporter4.getInstance(context).report(e2, StringDecryptor.decrypt(""));
        }
    }
}
