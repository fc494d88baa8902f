package ads.mediation;

import app.ads2.AdNativeHolder;
import app.callback.TaskListener;
import app.listeners.StringDecryptor;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Banner, feed ("info") and interstitial ads of the CSJ channel. Each kind has two ad positions (slot 1 and 2):
 * callers try slot 1 and fall back to slot 2 when the listener's cancel() reports that nothing was shown.
 * onStart() tells the listener that an ad was shown.
 */
public final class AdMediator {

    static final String[] BANNER_IDS = {StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
    static final String[] INFO_IDS = {StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
    static final String[] INTERSTITIAL_IDS = {StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};

    private AdMediator() {
    }

    static String codeId(String[] ids, int slot) {
        return ids[slot == 2 ? 1 : 0];
    }

    public static void loadBanner(int slot, FrameLayout container, TaskListener listener) {
        float width = widthDp(container);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId(BANNER_IDS, slot))
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, width / 6.4f)
                .build();
        AdNativeHolder.getAdNative().loadBannerExpressAd(adSlot, new ContainerAdListener(container, listener));
    }

    public static void loadInfoAd(int slot, FrameLayout container, TaskListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId(INFO_IDS, slot))
                .setAdCount(1)
                .setExpressViewAcceptedSize(widthDp(container), 0f)
                .build();
        AdNativeHolder.getAdNative().loadNativeExpressAd(adSlot, new ContainerAdListener(container, listener));
    }

    public static void loadInterstitial(Activity activity, double ratio, int slot, TaskListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        float width = activity.getResources().getDisplayMetrics().widthPixels
                / activity.getResources().getDisplayMetrics().density * 0.8f;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId(INTERSTITIAL_IDS, slot))
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, width * 1.5f)
                .build();
        AdNativeHolder.getAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.cancel();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty() || activity.isFinishing()) {
                    onError(0, null);
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        ad.destroy();
                        onError(code, msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        ad.showInteractionExpressAd(activity);
                    }
                });
                ad.render();
            }
        });
    }

    static float widthDp(FrameLayout container) {
        float density = container.getResources().getDisplayMetrics().density;
        int width = container.getWidth();
        if (width <= 0) {
            width = container.getResources().getDisplayMetrics().widthPixels;
        }
        return width / density;
    }

    /** Puts the first express ad of a load into the container, or tells the listener that none came. */
    static final class ContainerAdListener implements TTAdNative.NativeExpressAdListener {
        final FrameLayout container;
        final TaskListener listener;

        ContainerAdListener(FrameLayout container, TaskListener listener) {
            this.container = container;
            this.listener = listener;
        }

        @Override
        public void onError(int code, String message) {
            if (container != null) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.cancel();
            }
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            if (ads == null || ads.isEmpty() || container == null) {
                onError(0, null);
                return;
            }
            TTNativeExpressAd ad = ads.get(0);
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    ad.destroy();
                    onError(code, msg);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    container.removeAllViews();
                    container.addView(ad.getExpressAdView());
                    container.setVisibility(View.VISIBLE);
                }
            });
            ad.render();
        }
    }
}
