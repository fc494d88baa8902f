package app.ads2;

import app.callback.TaskListener;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Shows a CSJ splash ad in the container. The listener's onStart() is told when the ad has been shown to its end
 * or skipped, its cancel() when no ad comes (error or timeout).
 */
public class SplashAdCallback implements TTAdNative.SplashAdListener {
    public final TaskListener listener;
    public final FrameLayout container;

    public SplashAdCallback(TaskListener listener, FrameLayout container) {
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        listener.cancel();
    }

    @Override
    public void onTimeout() {
        listener.cancel();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        container.removeAllViews();
        container.addView(ad.getSplashView());
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdSkip() {
                listener.onStart();
            }

            @Override
            public void onAdTimeOver() {
                listener.onStart();
            }
        });
    }
}
