package app.ads.core;

import ads.banner.internal.ConfigSnapshot;
import app.core.internal.Logger3;

import android.os.RemoteException;

/** Loads an ad off the main thread: builds the request parcel and hands it to the loader's remote service. */
public final class LoadAdTask implements Runnable {
    private static final String LOAD_FAILED = "Failed to load ad.";

    public final AdLoader adLoader;
    public final ConfigSnapshot requestData;

    public LoadAdTask(AdLoader adLoader, ConfigSnapshot requestData) {
        this.adLoader = adLoader;
        this.requestData = requestData;
    }

    @Override
    public final void run() {
        try {
            adLoader.loaderImpl.registerCallback(adLoader.config.buildRequest(adLoader.context, requestData));
        } catch (RemoteException e) {
            Logger3.errorWithThrowable(LOAD_FAILED, e);
        }
    }
}
