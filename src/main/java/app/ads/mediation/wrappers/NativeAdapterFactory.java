/*
 * Test-visible class implementing the deprecated MediationBannerAdapter2 marker, constructed from
 * a custom event adapter and an ad response.
 */
package app.ads.mediation.wrappers;

import app.ads.mediation.AdResponse;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

@VisibleForTesting
public final class NativeAdapterFactory implements MediationBannerAdapter2 {
    public NativeAdapterFactory(CustomEventAdapter customEventAdapter, AdResponse adResponse) {
    }
}
