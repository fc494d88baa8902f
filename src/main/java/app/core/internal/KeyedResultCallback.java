/*
 * Adapts an AdLoader load callback to an EventSink. On success the loader is handed to
 * storeAndRender together with this callback's key and tag. On failure a response id taken from
 * the response is passed with the tag to loadNativeAdWithHandler, and key is not used.
 */
package app.core.internal;

import ads.loader.AdLoader;
import app.ads.core.ExtendedAdResponse;

public final class KeyedResultCallback extends AdLoader.LoadCallback {
    public final String key;
    public final String tag;
    public final EventSink owner;

    public KeyedResultCallback(EventSink owner, String key, String tag) {
        this.key = key;

        this.tag = tag;

        this.owner = owner;

    }

    @Override
    public final void onAdLoaded(AdLoader obj) {
        owner.storeAndRender(key, obj, tag);
    }

    @Override
    public final void onAdFailedToLoad(ExtendedAdResponse extendedAdResponse) {
        owner.loadNativeAdWithHandler(EventSink.extractResponseId(extendedAdResponse), tag);
    }
}
