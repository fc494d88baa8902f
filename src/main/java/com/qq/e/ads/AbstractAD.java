/*
 * Base class for ad wrappers that load an ad object of type T through the plugin factory. loadAd
 * and loadAdWithToken check their arguments; loadAdInternal then checks SDK initialization and the
 * environment, fetches the factory on the SDK executor, and creates the ad on the main thread
 * through createAd. Results reach subclasses through onAdLoaded or onAdFailed, and every failure
 * goes through reportError, so onAdFailed always runs on the main thread.
 */
package com.qq.e.ads;

import app.listeners.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.EnvironmentChecker;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public abstract class AbstractAD<T> {

    /**
     * Written on the main thread by createAd; it stays null until then, or if creation returns
     * null.
     */
    public T ad;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true once the executor path ends, whether it succeeds or fails; failures caught
     * before that step (bad arguments, SDK not initialized, invalid environment) leave it false.
     */
    public volatile boolean loaded = false;
    /**
     * Set at the start of every loadAdInternal call and never reset.
     */
    public volatile boolean loadRequested = false;

    public volatile boolean environmentReady = false;

    /**
     * 获取广告加载流程是否已结束
     *
     * @return {@code true}表示加载流程已结束（无论成功或失败），{@code false}表示尚未结束
     */
    public final boolean isLoaded() {
        return loaded;
    }

    /**
     * True once a load has been requested and the environment check has passed, even while
     * creation is still pending or after it has failed.
     */
    public final boolean isReady() {
        return loadRequested && environmentReady;
    }

    public abstract T createAd(Context context, POFactory poFactory, String appid, String posId, String token);

    public abstract void onAdFailed(int errorCode);

    public abstract void onAdLoaded(T ad);

    public final void loadAdInternal(final Context context, final String posId, final String token) {
        loadRequested = true;
        if (SdkManager.getInstance().isInitialized()) {
            final String appId = SdkManager.getInstance().getAppId();
            if (EnvironmentChecker.isValid(context)) {
                environmentReady = true;
                // Fetch the factory off the main thread, then create the ad on the main thread
                SdkManager.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final POFactory poFactory = SdkManager.getInstance().getPluginManager().getPOFactory();
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (poFactory != null) {
                                            ad = createAd(context, poFactory, appId, posId, token);
                                            // loaded is set before either callback runs, so
                                            // onAdLoaded and onAdFailed already see isLoaded()
                                            // return true.
                                            loaded = true;
                                            if (ad == null) {
                                                // A factory that returns a null ad is reported with
                                                // its own code, separate from the code used when the
                                                // factory itself is missing.
                                                reportError(200103);
                                            } else {
                                                onAdLoaded(ad);
                                            }
                                        } else {
                                            loaded = true;
                                            reportError(200102);
                                        }
                                    } catch (Throwable e1) {
                                        GDTLogger.e(StringDecoder.decode(""), e1);
                                        loaded = true;
                                        reportError(2001);
                                    }
                                }
                            });
                        } catch (Throwable e) {
                            GDTLogger.e(StringDecoder.decode(""), e);
                            loaded = true;
                            reportError(200102);
                        }
                    }
                });
            } else {
                GDTLogger.e(StringDecoder.decode(""));
                reportError(4002);
            }
        } else {
            reportError(2003);
        }
    }

    public final void reportError(final int errorCode) {
        // Comparing the current thread with the main looper's thread lets main-thread callers get
        // onAdFailed synchronously, while calls from any other thread are posted to the main
        // thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            onAdFailed(errorCode);
        } else {
            mainHandler.post(new Runnable() {
                public void run() {
                    onAdFailed(errorCode);
                }
            });
        }
    }

    public final void loadAd(Context context, String posId) {
        if (context == null || TextUtils.isEmpty(posId)) {
            GDTLogger.e(StringDecoder.decode(""));
            reportError(2001);
        } else {
            loadAdInternal(context, posId, "");
        }
    }

    public final void loadAdWithToken(Context context, String posId, String token) {
        // Unlike loadAd, this method also rejects a null or empty token, using the same argument
        // error code.
        if (context == null || TextUtils.isEmpty(posId) || TextUtils.isEmpty(token)) {
            GDTLogger.e(StringDecoder.decode(""));
            reportError(2001);
        } else {
            loadAdInternal(context, posId, token);
        }
    }

    public final void logError(String message) {
        GDTLogger.e(getClass().getSimpleName() + StringDecoder.decode("") + message + StringDecoder.decode(""));
    }
}
