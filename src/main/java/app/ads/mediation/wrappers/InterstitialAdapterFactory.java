/*
 * Test-visible class implementing the deprecated MediationInterstitialAdapter2 marker, constructed
 * from two custom event adapters and request parameters.
 */
package app.ads.mediation.wrappers;

import app.ads.mediation.AdRequestParams;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

@VisibleForTesting
public final class InterstitialAdapterFactory implements MediationInterstitialAdapter2 {
    public InterstitialAdapterFactory(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, AdRequestParams adRequestParams) {
    }
}
