// Stand-in for the Google Mobile Ads SDK's native mediation adapter type (kept with the app's renamed ad types it
// names; none of the app's classes implements it, so no mediated native ad ever loads).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import app.ads.core.request.LifecycleAdapter;
import app.ads.mediation.AdResponse;
import app.core.internal.NativeMediationAdRequest;

public interface MediationNativeAdapter extends LifecycleAdapter {
    void requestNativeAd(Context context, AdResponse listener, Bundle serverParameters,
            NativeMediationAdRequest mediationRequest, Bundle mediationExtras);
}
