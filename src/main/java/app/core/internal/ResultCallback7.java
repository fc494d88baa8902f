/*
 * Bridges ad load outcomes to an EventSink. A loaded ad is stored and rendered under the event
 * name and tag. A failure forwards only the response id extracted from the error, together with
 * the tag.
 */
package app.core.internal;

import app.ads.loader.AdLoader;
import app.ads.loader.AdLoadCallback;

import app.ads.core.ExtendedAdResponse;

import androidx.annotation.NonNull;

/**
 * Load callback that forwards its results to the owning loader.
 */
public final class ResultCallback7 extends AdLoadCallback {

    public final EventSink owner;
    public final String eventName;
    public final String tag;

    public ResultCallback7(EventSink owner, String eventName, String tag) {
        this.owner = owner;
        this.eventName = eventName;
        this.tag = tag;
    }

    @Override
    public void onAdLoaded(@NonNull AdLoader adObj) {
        AdLoader ad = adObj;

        owner.storeAndRender(eventName, ad, tag);
    }

    @Override
    public void onAdFailedToLoad(@NonNull ExtendedAdResponse adError) {
        owner.loadNativeAdWithHandler(EventSink.extractResponseId(adError), tag);
    }
}
