/*
 * Wraps a DFA delegate from the SDK plugin and forwards APK loading and installation to it. The
 * constructor goes ahead only when the SDK is initialized, an app id and context are present, and
 * the environment check passes. It then looks up the POFactory on the SDK executor and builds the
 * delegate on the main thread. loadGDTApk calls made before that happen are counted in
 * pendingLoads and replayed once the delegate exists.
 */
package com.qq.e.ads.dfa;

import app.listeners.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.EnvironmentChecker;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicInteger;

public class GDTApkManager {
    public DFA apkDelegate;
    public Context context;
    public boolean delegateReady = false;
    public boolean initialized = false;
    public AtomicInteger pendingLoads = new AtomicInteger(0);

    public GDTApkManager(Context context, final IGDTApkListener listener) {
        // Returning here leaves initialized false, so every later loadGDTApk call does nothing.
        if (!SdkManager.getInstance().isInitialized()) {
            return;
        }
        if (TextUtils.isEmpty(SdkManager.getInstance().getAppId()) || context == null) {
            GDTLogger.e(StringDecoder.decode(""));
        } else if (!EnvironmentChecker.isValid(context)) {
            GDTLogger.e(StringDecoder.decode(""));
        } else {
            this.initialized = true;
            this.context = context;
            // The factory lookup runs on the executor thread, but the delegate is created and the
            // queued loads are replayed on the main looper.
            SdkManager.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final POFactory factory = SdkManager.getInstance().getPluginManager().getPOFactory();
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (factory != null) {
                                        GDTApkManager.this.apkDelegate = SdkManager.getInstance().getPluginManager().getPOFactory().getGDTApkDelegate(listener);
                                        // This is set before the replay loop so each loadGDTApk
                                        // call inside it reaches the delegate instead of
                                        // incrementing pendingLoads again. With two queued calls,
                                        // getAndDecrement returns 2 and then 1, so the loop makes
                                        // two loads and stops when it reads 0.
                                        GDTApkManager.this.delegateReady = true;
                                        // replay the loads requested before the delegate was ready
                                        while (GDTApkManager.this.pendingLoads.getAndDecrement() > 0) {
                                            GDTApkManager.this.loadGDTApk();
                                        }
                                    }
                                } catch (Throwable th) {
                                    GDTLogger.e(StringDecoder.decode(""), th);
                                } finally {
                                    // The flag is also set after an exception or a null factory,
                                    // so later loads stop being queued and take the null-delegate
                                    // logging branch instead.
                                    GDTApkManager.this.delegateReady = true;
                                }
                            }
                        });
                    } catch (Throwable th) {
                        GDTLogger.e(StringDecoder.decode(""), th);
                    }
                }
            });
        }
    }

    public final void loadGDTApk() {
        if (!this.initialized) {
            return;
        }
        // delegateReady is only written on the main thread, so calls from other threads may queue
        // a request even after the delegate exists.
        if (!this.delegateReady) {
            this.pendingLoads.incrementAndGet();
        } else if (this.apkDelegate != null) {
            this.apkDelegate.loadGDTApk();
        } else {
            GDTLogger.e(StringDecoder.decode(""));
        }
    }

    public final void startInstall(GDTApk gDTApk) {
        // No queuing here: an install requested before the delegate exists is silently dropped.
        if (this.apkDelegate != null) {
            this.apkDelegate.startInstall(this.context, gDTApk);
        }
    }
}
