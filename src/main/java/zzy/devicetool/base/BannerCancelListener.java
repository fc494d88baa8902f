/*
 * Fallback for an info ad. When the first source cancels, cancel asks AdMediator for source 2 in
 * the same layout and passes a FallbackCancelListener, which asks for source 2 again if that load
 * also cancels.
 */
package zzy.devicetool.base;

import ads.mediation.AdMediator;

import app.callback.TaskListener;

import android.widget.FrameLayout;

public class BannerCancelListener implements TaskListener {

    public final BaseFragment fragment;
    public final FrameLayout layout;

    public BannerCancelListener(BaseFragment fragment, FrameLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public void onStart() {
        // No-op
    }

    @Override
    public void cancel() {
        // A null layout ends the chain without another load.
        if (this.layout == null) {
            return;
        }

        this.fragment.getActivity();
        AdMediator.loadInfoAd(2, this.layout, new FallbackCancelListener(this));
    }
}
