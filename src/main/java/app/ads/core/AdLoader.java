/*
 * Sends ad requests to a service that AdLoaderBuilder obtains from a Manager loaded through
 * ModuleLoadTask. loadAd takes one of two paths: when FlagDefaults.cacheFlag and the loadFlag
 * entry in ParcelHolder are both true, it hands a LoadAdTask to a single executor; otherwise it
 * builds the request on the calling thread and passes it to registerCallback. The listener is
 * attached to the Manager rather than to the AdLoader, and remote failures are logged instead of
 * thrown.
 */
package app.ads.core;

import ads.banner.internal.AdRequestBuilder;
import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.CallbackBridge;
import ads.banner.internal.ConfigInterface;
import ads.banner.internal.ConfigSnapshot;
import ads.banner.internal.EmptyCallbackStub;
import ads.banner.internal.Manager;
import ads.banner.internal.ModuleLoadTask;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.ResultReceiverStub;
import ads.banner.internal.ServiceFactory;
import app.core.internal.AdapterLoader;
import app.core.internal.ConfigKeys;
import app.core.internal.ExecutorHolder;
import app.core.internal.FlagDefaults;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;

import common.util.ParcelUtils;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import java.util.Objects;

public class AdLoader {

    public final Context context;
    public final ConfigInterface loaderImpl;

    public final AdRequestBuilder config;

    public AdLoader(Context context, ConfigInterface service, AdRequestBuilder adRequestBuilder) {
        this.context = context;
        this.loaderImpl = service;
        this.config = adRequestBuilder;
    }

    @RequiresPermission("android.permission.INTERNET")
    public void loadAd(@NonNull AdRequest request) {
        final ConfigSnapshot requestData = request.requestData;
        // Runs on every loadAd call, before either flag is read.
        ConfigKeys.ensureInitialized(this.context);
        // Both flags are cast to Boolean and unboxed, so a null value would throw
        // NullPointerException here.
        if ((Boolean) FlagDefaults.cacheFlag.get()
                && (Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.loadFlag)) {
            ExecutorHolder.singleExecutor.execute(new LoadAdTask(this,requestData));
        } else {
            // A RemoteException is only logged, so the caller gets no failure signal from this
            // path.
            try {
                this.loaderImpl.registerCallback(this.config.buildRequest(this.context, requestData));
            } catch (RemoteException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""),e);
            }
        }
    }


    public static class AdLoaderBuilder {
        public final Context context;
        public final Manager loader;

        public AdLoaderBuilder(@NonNull Context context, @NonNull String adUnitId) {
            ParcelUtils.checkNotNull(context,
                    StringDecryptor.decrypt(""));
            ServiceFactory factory =
                    AnalyticsSession.INSTANCE.sessionManager;
            AdapterLoader adapterLoader = new AdapterLoader();
            // A null sessionManager throws here, before any module is loaded.
            Objects.requireNonNull(factory);

            // The loaded object is cast to Manager, so any other type throws ClassCastException.
            Manager manager = (Manager) new ModuleLoadTask(
                    factory,
                    context,
                    adUnitId, adapterLoader).load(context, false);
            this.context = context;
            this.loader = manager;
        }


        @NonNull
        public AdLoader build() {
            try {
                return new AdLoader(this.context, this.loader.getService(),
        AdRequestBuilder.INSTANCE);
            } catch (RemoteException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""),e);
                return new AdLoader(
                        this.context,
                        new ResultReceiverStub(new EmptyCallbackStub()),
                        AdRequestBuilder.INSTANCE);
            }
        }

        @NonNull
        public AdLoaderBuilder setAdListener(@NonNull AdEventCallback listener) {
            // A RemoteException only logs a warning, and the builder is returned either way so
            // calls can chain.
            try {
                this.loader.attachCallback(new CallbackBridge(listener));
            } catch (RemoteException e) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""),e);
            }

            return this;
        }
    }
}
