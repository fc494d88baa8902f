// Stand-in for the Google Mobile Ads SDK's in-SDK ad-URL interstitial adapter (the second built-in adapter AdapterManager wraps): it loads and shows nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.mediation.AdRequestParams;
import app.core.internal.AdRequestConfig;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public final class zzbvk implements MediationInterstitialAdapter {
    // The context and listener of a load.
    public Context OooO00o;
    public Object OooO0O0;

    /** Keeps the context and listener; no ad is had, so the listener hears no fill (3) on the main thread. */
    @Override
    public void requestInterstitialAd(Context context, AdRequestParams listener, Bundle serverParameters,
            AdRequestConfig mediationRequest, Bundle mediationExtras) {
        OooO00o = context;
        OooO0O0 = listener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(this, 3));
    }

    @Override
    public void showInterstitial() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
