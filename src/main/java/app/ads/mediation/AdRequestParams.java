// The Google Mobile Ads SDK's interstitial mediation listener, renamed into the app: told by an interstitial
// adapter of its ad's load, opening and closing.
package app.ads.mediation;

import app.ads.core.AdError;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public interface AdRequestParams {
    void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error);

    void onAdLoaded(MediationInterstitialAdapter adapter);

    void onAdFailedToLoad(MediationInterstitialAdapter adapter, int errorCode);

    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
