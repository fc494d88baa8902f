// Stand-in for the Google Mobile Ads SDK's interstitial mediation adapter type (kept with the app's renamed ad
// types it names; none of the app's classes implements it, so no mediated interstitial ever loads).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import app.ads.core.request.LifecycleAdapter;
import app.ads.mediation.AdRequestParams;
import app.core.internal.AdRequestConfig;

public interface MediationInterstitialAdapter extends LifecycleAdapter {
    void requestInterstitialAd(Context context, AdRequestParams listener, Bundle serverParameters,
            AdRequestConfig mediationRequest, Bundle mediationExtras);

    void showInterstitial();
}
