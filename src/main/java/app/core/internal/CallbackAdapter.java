/*
 * Bridges ad-load callbacks to an EventSink. A failure forwards the response id extracted from the
 * response, plus the tag; a success hands the ad to storeAndRender under name and tag.
 */
package app.core.internal;

import ads.interstitial.InterstitialAdLoader;
import app.ads.core.AdLoadCallback;
import app.ads.core.ExtendedAdResponse;

public final class CallbackAdapter extends AdLoadCallback {
    public final String name;
    public final String tag;
    public final EventSink sink;

    public CallbackAdapter(EventSink sink, String name, String tag) {
        super();
        this.name = name;
        this.tag = tag;
        this.sink = sink;
    }

    @Override
    public void onAdFailedToLoad(ExtendedAdResponse queueAd) {
        sink.loadNativeAdWithHandler(EventSink.extractResponseId(queueAd), tag);
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast throws ClassCastException if the loaded object is not an InterstitialAdLoader.
        sink.storeAndRender(name, (InterstitialAdLoader) ad, tag);
    }

}
