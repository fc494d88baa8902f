package ads.banner.internal;

import androidx.annotation.Nullable;

import app.ads.core.AdCallbackBase;

public final class AdEventForwarder extends FullScreenCallbackStub {
    @Nullable
    public final AdCallbackBase listener;

    @Override
    public final void onClicked() {
        AdCallbackBase adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onClicked();
        }
    }

    @Override
    public final void onOpened() {
        AdCallbackBase adCallback = this.listener;
    }

    @Override
    public final void onClosed() {
        AdCallbackBase adCallback = this.listener;
    }

    @Override
    public final void onDataReceived(ParcelableInfo parcelableInfo) {
        AdCallbackBase adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onDataReceived(parcelableInfo.toInfo());
        }
    }

    @Override
    public final void onLoaded() {
        AdCallbackBase adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onLoaded();
        }
    }

    public AdEventForwarder(@Nullable AdCallbackBase adCallbackBase) {
        this.listener = adCallbackBase;
    }
}
