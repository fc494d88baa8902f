// Stand-in for the Google Mobile Ads SDK's banner mediation adapter type (kept with the app's renamed ad types it
// names; none of the app's classes implements it, so no mediated banner ever loads).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ads.core.AdSize;
import app.ads.core.request.LifecycleAdapter;
import app.ads.mediation.CustomEventListener;
import app.core.internal.AdRequestConfig;

public interface MediationBannerAdapter extends LifecycleAdapter {
    void requestBannerAd(Context context, CustomEventListener listener, Bundle serverParameters, AdSize adSize,
            AdRequestConfig mediationRequest, Bundle mediationExtras);

    View getBannerView();
}
