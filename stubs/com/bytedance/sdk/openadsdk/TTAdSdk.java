// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): it never serves an ad; init/start report
// failure through the caller's callback on the main thread and the SDK never becomes ready.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** Error code and message reported by this stand-in for everything it is asked to do. */
    static final int ERROR_UNAVAILABLE = 4000;
    static final String MESSAGE_UNAVAILABLE = "ad SDK not available";

    private static final TTAdManager adManager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        TTAppContextHolder.context = context.getApplicationContext();
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        init(context, config);
        if (callback != null) {
            runOnMain(() -> callback.fail(ERROR_UNAVAILABLE, MESSAGE_UNAVAILABLE));
        }
    }

    public static void start(Callback callback) {
        if (callback != null) {
            runOnMain(() -> callback.fail(ERROR_UNAVAILABLE, MESSAGE_UNAVAILABLE));
        }
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
