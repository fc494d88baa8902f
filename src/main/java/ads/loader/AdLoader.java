/*
 * Starts an ad load for an ad unit. load checks its inputs on the main thread, then either hands
 * the work to a single background executor as a LoadAdWithPlacementTask or runs the same steps
 * inline. Both paths get a ServiceApi from ResultTask4.loadWithFallback, send the loader type
 * unless it is 3, attach a CallbackBridge that pairs the callback with the ad unit id, and pass
 * the built request to canBind. A loaded instance exposes its response settings, a content
 * listener and show through the abstract members.
 */
package ads.loader;

import app.ads.core.AdLoadCallback;
import app.ads.core.AdRequest;
import app.ads.core.ResponseInfo;
import app.ads.core.AdCallbackBase;

import ads.banner.internal.AdRequestBuilder;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ConfigSnapshot;
import ads.banner.internal.IntParcel;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ResultTask4;
import ads.banner.internal.ServiceApi;
import ads.banner.internal.ServiceFactory;

import app.core.internal.AdapterLoader;
import app.core.internal.CallbackBridge;
import app.core.internal.ExecutorHolder;
import app.core.internal.FlagDefaults;
import app.core.internal.Flags3;
import app.core.internal.Logger3;

import support.serialization.ParcelUtils;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class AdLoader {

    @NonNull
    public abstract ResponseInfo getAdSettings();

    public abstract void setContentListener(@Nullable AdCallbackBase adListener);

    public abstract static class LoadCallback extends AdLoadCallback<AdLoader> {
    }

    /**
     * adCallback is not null-checked here and only reaches CallbackBridge. If no ServiceApi is
     * obtained, or a RemoteException occurs, this method never calls adCallback; the exception is
     * only logged.
     */
    @Deprecated
    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest, int adLoaderType, @NonNull LoadCallback adCallback) {
        ParcelUtils.checkNotNull(context, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(adUnitId, StringDecryptor.decrypt(""));
        ParcelUtils.checkNotNull(adRequest, StringDecryptor.decrypt(""));
        ParcelUtils.checkMainThread(StringDecryptor.decrypt(""));
        // Flags3 is initialized before the branch below reads Flags3.loadFlag.
        Flags3.initialize(context);
        // When both flags are on, the load runs on a background executor
        if ((Boolean) FlagDefaults.syncFlag.get()
                && (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.loadFlag)) {
            ExecutorHolder.singleExecutor.execute(new LoadAdWithPlacementTask(context, adUnitId, adRequest, adLoaderType, adCallback));
            return;
        }
        // The inline path repeats LoadAdWithPlacementTask.run, but an IllegalStateException is not
        // caught here and reaches the caller.
        ConfigSnapshot configSnapshot = adRequest.requestData;
        AdapterLoader adapterLoader = new AdapterLoader();
        AdRequestBuilder adRequestBuilder = AdRequestBuilder.INSTANCE;
        try {
            AdSizeParcel adSizeParcel = AdSizeParcel.createOutOfPage();
            ServiceFactory serviceFactory = AnalyticsSession.INSTANCE.sessionManager;
            Objects.requireNonNull(serviceFactory);

            ResultTask4 resultTask4 = new ResultTask4(serviceFactory, context, adSizeParcel, adUnitId, adapterLoader);
            ServiceApi iResultProvider = (ServiceApi) resultTask4.loadWithFallback(context, false);
            if (iResultProvider != null) {
                // Example: type 3 skips the IntParcel, while type 1 sends IntParcel(1) before the
                // callback bridge is attached.
                if (adLoaderType != 3) {
                    iResultProvider.sendRequest(new IntParcel(adLoaderType));
                }
                iResultProvider.attachView(new CallbackBridge(adCallback, adUnitId));
                iResultProvider.canBind(adRequestBuilder.buildRequest(context, configSnapshot));
            }
        } catch (RemoteException e) {
            Logger3.warnWithCaller(StringDecryptor.decrypt(""), (Throwable) e);
        }
    }

    public abstract void show(@NonNull Activity activity);
}
