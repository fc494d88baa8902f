// Stand-in for the Google Mobile Ads SDK: a banner view that never shows an ad; every load reports "no fill" to
// its listener on the main thread.
package com.google.android.gms.ads;

import app.ads.core.AdEventCallback;
import app.ads.core.AdRequest;
import app.ads.core.ExtendedAdResponse;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener adListener;
    private AdEventCallback adEventCallback;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setAdListener(AdEventCallback listener) {
        this.adEventCallback = listener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** A banner that never shows an ad keeps no size. */
    public void setAdSize(app.ads.core.AdSize adSize) {
    }

    /** No ad ever loads here, so there is no response info. */
    public app.ads.core.ResponseInfo getResponseInfo() {
        return null;
    }

    public void loadAd(AdRequest request) {
        MobileAds.runOnMain(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(
                        new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
            }
            if (adEventCallback != null) {
                adEventCallback.onAdFailedToLoad(new ExtendedAdResponse(LoadAdError.ERROR_CODE_NO_FILL, "No fill.",
                        MobileAds.ERROR_DOMAIN, null, null));
            }
        });
    }
}
