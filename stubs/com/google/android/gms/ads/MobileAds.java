// Stand-in for the Google Mobile Ads SDK: initialisation; no mediation adapter ever gets ready.
package com.google.android.gms.ads;

import app.callbacks.ResultCallback;
import app.callbacks.Token;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static void initialize(Context context, ResultCallback listener) {
        if (listener != null) {
            runOnMain(() -> listener.onResult(new InitializationStatus()));
        }
    }

    static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The status handed to the initialisation listener: no adapter is ready. */
    static final class InitializationStatus implements Token {
        @Override
        public String toString() {
            return "no ad adapters available";
        }
    }
}
