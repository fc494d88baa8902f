/*
 * Ties a load callback to a payload fixed at construction. Completion hands the payload to
 * onAdLoaded, while an error event converts the parcel error with toFullInfo and reports it
 * through onAdFailedToLoad.
 */
package ads.banner.internal;

import app.ads.core.AdLoadCallback;

public final class PayloadCallback extends ResultCallbackStub {
    public final AdLoadCallback callback;
    public final Object payload;

    @Override
    public final void onCompleted() {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            Object obj = this.payload;
            // Completion with a null payload reports nothing, neither success nor failure.
            if (obj != null) {
                adLoadCallback.onAdLoaded(obj);
            }
        }
    }

    @Override
    public final void onEvent(ParcelableInfo parcelableInfo) {
        AdLoadCallback adLoadCallback = this.callback;
        if (adLoadCallback != null) {
            adLoadCallback.onAdFailedToLoad(parcelableInfo.toFullInfo());
        }
    }

    public PayloadCallback(AdLoadCallback adLoadCallback, Object obj) {
        this.callback = adLoadCallback;
        this.payload = obj;
    }
}
