// The Google Mobile Ads SDK's native mediation listener, renamed into the app: told by a native adapter of its load.
package app.ads.mediation;

import app.ads.core.AdError;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public interface AdResponse {
    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);
}
