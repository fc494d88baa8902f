/*
 * Builds a FrameLayout that holds a given view and moves that view up by the frame's own vertical
 * offset in the window, so the view stays at the window top while the frame scrolls or is laid out
 * again. create sizes the frame from the first placement, adds the anchor, and registers the frame
 * as its own scroll and global-layout listener. It then lays a RelativeLayout over the anchor with
 * optional top and bottom labels that addLabel builds from JSON objects in the config params. The
 * label layer is added after the anchor, so it draws above it.
 */
package app.core.internal;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import ads.banner.internal.AnalyticsSession;
import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

/**
 * Wraps a view and keeps it pinned to the top of the window while scrolling or relayouting,
 * optionally with text labels along the top and bottom edges.
 */
public final class AnchoredBanner extends FrameLayout
        implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public final Context context;
    public View anchor;

    public static AnchoredBanner create(Context context, View anchor, SettingsPayload adConfig) {
        AnchoredBanner banner = new AnchoredBanner(context);
        // With no placements, or with no resources or display metrics, the frame keeps its default
        // layout params.
        if (!adConfig.placements.isEmpty()) {
            Resources resources = banner.context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    // Width and height are in dp and scaled by density, so 320x50 at density 2.0
                    // gives 640x100 px; the int cast truncates any fraction.
                    ListParser bannerSize = (ListParser) adConfig.placements.get(0);
                    banner.setLayoutParams(
                            new LayoutParams(
                                    (int) (bannerSize.width * displayMetrics.density),
                                    (int) (bannerSize.height * displayMetrics.density)));
                }
            }
        }
        banner.anchor = anchor;
        banner.addView(anchor);
        AppContainer appContainer = AppContainer.INSTANCE;
        ViewTreeListeners androidxConstraintLayoutViewDependenciesSet = appContainer.viewTreeListeners;
        // Both listeners are this same object, and both callbacks run the same repositioning.
        ViewTreeListeners.addScrollChangedListener(banner, banner);
        ViewTreeListeners androidxConstraintLayoutViewDependenciesSet2 = appContainer.viewTreeListeners;
        ViewTreeListeners.addGlobalLayoutListener(banner, banner);
        JSONObject params = adConfig.params;
        Context context2 = banner.context;
        RelativeLayout relativeLayout = new RelativeLayout(context2);
        // Each label is created only if its JSON object is present under its key, so params with
        // neither key still add an empty overlay layer.
        JSONObject topBanner = params.optJSONObject(StringDecryptor.decrypt(""));
        if (topBanner != null) {
            banner.addLabel(topBanner, relativeLayout, RelativeLayout.ALIGN_PARENT_TOP);
        }
        JSONObject bottomBanner = params.optJSONObject(StringDecryptor.decrypt(""));
        if (bottomBanner != null) {
            banner.addLabel(bottomBanner, relativeLayout, RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        banner.addView(relativeLayout);
        return banner;
    }

    @Override
    public final void onGlobalLayout() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        // Negating the window y cancels the frame's offset: a frame at y=300 in the window draws
        // the anchor at -300 relative to itself, which is the window top.
        anchor.setY(-iArr[1]);
    }

    @Override
    public final void onScrollChanged() {
        int[] iArr = new int[2];
        getLocationInWindow(iArr);
        // Repeats the layout calculation so the anchor is also corrected on every scroll, not only
        // after layout passes.
        anchor.setY(-iArr[1]);
    }

    /**
     * Builds one full-width label with white text on black, centered (gravity 17 is CENTER). Text,
     * text size (default 11), vertical padding (default 0 dp) and height (default 15 dp) come from
     * the JSON; the rule pins it to the top or bottom of the layout.
     */
    public final void addLabel(JSONObject banner, RelativeLayout layout, int rule) {
        Context context = this.context;
        TextView labelView = new TextView(context);
        labelView.setTextColor(-1);
        labelView.setBackgroundColor(-16777216);
        labelView.setGravity(17);
        labelView.setText(banner.optString(StringDecryptor.decrypt(""), ""));
        labelView.setTextSize((float) banner.optDouble(StringDecryptor.decrypt(""), 11.0));
        double padding = banner.optDouble(StringDecryptor.decrypt(""), 0.0);
        AdSizeUtil adSizeUtil = AnalyticsSession.INSTANCE.clientConfig;
        // The int cast drops fractional dp before conversion, so a padding of 2.7 becomes 2 dp.
        int dpToPx = AdSizeUtil.dpToPx(context, (int) padding);
        labelView.setPadding(0, dpToPx, 0, dpToPx);
        double height = banner.optDouble(StringDecryptor.decrypt(""), 15.0);
        int dpToPx2 = AdSizeUtil.dpToPx(context, (int) height);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPx2);
        layoutParams.addRule(rule);
        layout.addView(labelView, layoutParams);
    }

    public AnchoredBanner(Context context) {
        super(context);
        this.context = context;
    }
}
