/*
 * Test-visible class implementing the deprecated MediationNativeAdapter2 marker, constructed from
 * a custom event adapter and a listener.
 */
package app.ads.mediation.wrappers;

import app.ads.mediation.CustomEventListener;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

@VisibleForTesting
public final class BannerAdapterFactory implements MediationNativeAdapter2 {
    public BannerAdapterFactory(CustomEventAdapter customEventAdapter, CustomEventListener customEventListener) {
    }
}
