package app.core.internal;

import androidx.annotation.NonNull;

import app.ads.core.AdEventCallback;
import app.ads.core.ExtendedAdResponse;

/** The ad listener of a native ad that AdLoadHandler preloads: a failed load is reported to the owning loader. */
public final class NativeLoadFailureCallback extends AdEventCallback {
    public final EventSink owner;
    public final String tag;

    public NativeLoadFailureCallback(EventSink owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onAdFailedToLoad(@NonNull ExtendedAdResponse response) {
        owner.loadNativeAdWithHandler(EventSink.extractResponseId(response), tag);
    }
}
