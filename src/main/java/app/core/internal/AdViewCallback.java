package app.core.internal;

import app.ads.core.AdEventCallback;
import app.ads.core.ExtendedAdResponse;
import com.google.android.gms.ads.AdView;

public final class AdViewCallback extends AdEventCallback {
    public final String adUnit;
    public final AdView adView;
    public final String tag;
    public final NativeAdLoader loader;

    public AdViewCallback(NativeAdLoader loader, String str, AdView adView, String str2) {
        this.adUnit = str;
        this.adView = adView;
        this.tag = str2;
        this.loader = loader;
    }

    @Override
    public final void onAdFailedToLoad(ExtendedAdResponse extendedAdResponse) {
        NativeAdLoader hbVar = this.loader;
        String str = this.tag;
        hbVar.loadNativeAdWithHandler(NativeAdLoader.extractResponseId(extendedAdResponse), str);
    }

    @Override
    public final void onAdClosed() {
        NativeAdLoader hbVar = this.loader;
        String str = this.adUnit;
        hbVar.storeAndRender(str, this.adView, this.tag);
    }
}
