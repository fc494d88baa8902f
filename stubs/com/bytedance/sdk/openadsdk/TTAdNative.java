// Stand-in for the Pangle/CSJ ad SDK: every load (splash, banner, feed, interstitial) answers "no ad" through
// the caller's listener, on the main thread.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public final class TTAdNative {
    /** The SDK's "no ad" error code. */
    static final int ERROR_NO_AD = 20001;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        TTAdSdk.runOnMain(() -> listener.onError(ERROR_NO_AD, noAd(adSlot)));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(adSlot, listener);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(adSlot, listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(adSlot, listener);
    }

    static void noFill(AdSlot adSlot, NativeExpressAdListener listener) {
        TTAdSdk.runOnMain(() -> listener.onError(ERROR_NO_AD, noAd(adSlot)));
    }

    static String noAd(AdSlot adSlot) {
        return "no ad for " + adSlot.codeId;
    }
}
