/*
 * Relays full-screen ad events from the stub callback interface to an optional AdCallbackBase
 * listener. Each override reads the listener field once into a local and does nothing when that
 * local is null, so clearing the field stops any further delivery.
 */
package ads.banner.internal;

import androidx.annotation.Nullable;

import app.ads.core.AdCallbackBase;

public final class AdEventForwarder extends FullScreenCallbackStub {
    /**
     * Public and mutable. Setting it to null silences every event, and a new value takes effect on
     * the next event.
     */
    @Nullable
    public AdCallbackBase listener;

    @Override
    public final void onAdClicked() {
        AdCallbackBase adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void onAdShowed() {
        AdCallbackBase adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdShowed();
        }
    }

    @Override
    public final void onAdDismissed() {
        AdCallbackBase adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdDismissed();
        }
    }

    @Override
    public final void onAdFailedToShow(ParcelableInfo parcelableInfo) {
        AdCallbackBase adCallback = this.listener;
        if (adCallback != null) {
            // The parcel-based error is converted with toInfo before delivery, so a null
            // parcelableInfo with a non-null listener throws NullPointerException.
            adCallback.onAdFailedToShow(parcelableInfo.toInfo());
        }
    }

    @Override
    public final void onAdImpression() {
        AdCallbackBase adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdImpression();
        }
    }

    public AdEventForwarder(@Nullable AdCallbackBase adCallbackBase) {
        this.listener = adCallbackBase;
    }
}
