/*
 * Passes ad events for one banner view on to an EventSink. A failed load sends the response id
 * taken from the failure, together with the tag. A close sends the ad unit, view and tag back so
 * the sink can store and render them.
 */
package app.core.internal;

import app.ads.core.AdEventCallback;
import app.ads.core.ExtendedAdResponse;
import com.google.android.gms.ads.AdView;

public final class AdViewCallback extends AdEventCallback {
    public final String adUnit;
    public final AdView adView;
    public final String tag;
    public final EventSink loader;

    public AdViewCallback(EventSink loader, String str, AdView adView, String str2) {
        this.adUnit = str;
        this.adView = adView;
        this.tag = str2;
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToLoad(ExtendedAdResponse extendedAdResponse) {
        EventSink hbVar = this.loader;
        String str = this.tag;
        hbVar.loadNativeAdWithHandler(EventSink.extractResponseId(extendedAdResponse), str);
    }

    @Override
    public final void onAdClosed() {
        EventSink hbVar = this.loader;
        String str = this.adUnit;
        hbVar.storeAndRender(str, this.adView, this.tag);
    }
}
