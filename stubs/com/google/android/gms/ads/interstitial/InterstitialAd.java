// Stand-in for the Google Mobile Ads SDK: interstitial ads. Every load reports "no fill" to the caller's
// callback on the main thread, so no interstitial is ever created.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.core.AdRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN)));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
