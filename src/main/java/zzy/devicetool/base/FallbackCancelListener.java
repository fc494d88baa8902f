/*
 * Last link of the info-ad fallback chain. On cancel it asks AdMediator for source 2 again in the
 * BannerCancelListener's layout, with a null listener, so no further retry follows.
 */
package zzy.devicetool.base;

import ads.mediation.AdMediator;

import app.callback.TaskListener;

public class FallbackCancelListener implements TaskListener {

    public final BannerCancelListener bannerListener;

    public FallbackCancelListener(BannerCancelListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    @Override
    public void onStart() {
        // No-op
    }

    @Override
    public void cancel() {
        BannerCancelListener listener = this.bannerListener;
        // A null layout stops the chain without loading.
        if (listener.layout == null) {
            return;
        }
        listener.fragment.getActivity();
        AdMediator.loadInfoAd(2, this.bannerListener.layout, null);
    }
}
