// The Google Mobile Ads SDK's banner mediation listener, renamed into the app: told by a banner adapter of its load.
package app.ads.mediation;

import app.ads.core.AdError;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface CustomEventListener {
    void onAdFailedToLoad(MediationBannerAdapter adapter, AdError error);
}
