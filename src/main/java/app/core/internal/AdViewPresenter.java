/*
 * Places an ad's view into host layouts. attachAdView moves the holder's primary or secondary view
 * into a given container, and addToWindow adds an optional overlay to an Activity's window.
 * applyAlignment sets corner rules on RelativeLayout params. The view holder, overlay factory and
 * renderer settings arrive through the constructor and are shared by these calls.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.SessionState;
import shared.util.ParcelUtils;

public final class AdViewPresenter {
    public static final ImageView.ScaleType SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public final SessionState adContainerConfig;
    public final ConfigParcelable adEventHandler;
    public final SessionRequest adSettings;
    public final SettingsWrapper adRenderer;
    public final ResultB adViewHolder;
    @Nullable
    public final ViewBuilder2 overlayController;
    @Nullable
    public final OverlayFactory windowOverlay;
    public final Executor backgroundExecutor;
    public final Executor mainExecutor;
    public final LifecycleHandler adLifecycle;

    public AdViewPresenter(SessionState adContainerConfig, SessionRequest adSettings, SettingsWrapper adRenderer, ResultB adViewHolder, @Nullable ViewBuilder2 overlayController, @Nullable OverlayFactory windowOverlay, Executor backgroundExecutor, Executor mainExecutor, LifecycleHandler adLifecycle) {
        this.adContainerConfig = adContainerConfig;
        this.adSettings = adSettings;
        this.adEventHandler = adSettings.configParcel;
        this.adRenderer = adRenderer;
        this.adViewHolder = adViewHolder;
        this.overlayController = overlayController;
        this.windowOverlay = windowOverlay;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.adLifecycle = adLifecycle;
    }

    public final void addToWindow(@Nullable AdViewHost adViewHost) {
        // A null host makes this a no-op.
        if (adViewHost == null) {
            return;
        }
        Context context = adViewHost.getView().getContext();
        // The method stops here unless ParcelUtils.hasPermission accepts the host's context
        // against the renderer's settings.
        if (!ParcelUtils.hasPermission(context, this.adRenderer.settings)) {
            return;
        }
        // Window overlays need an Activity context, so any other context only logs at debug level
        // and adds nothing.
        if (!(context instanceof Activity)) {
            Logger3.debug(StringDecryptor.decrypt(""));
        } else if (this.windowOverlay != null && adViewHost.getContainer() != null) {
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt(""));
                // The overlay is built against the same WindowManager it is then added to, using
                // the layout params from ParcelUtils.
                windowManager.addView(this.windowOverlay.createOverlay(adViewHost.getContainer(), windowManager), ParcelUtils.overlayLayoutParams());
            } catch (IntegrityException e) {
                DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }

    /**
     * Adds a vertical and a horizontal RelativeLayout parent-alignment rule for position i. 0
     * gives top-left (10, 9), 2 gives bottom-right (12, 11) and 3 gives bottom-left (12, 9). Any
     * other value, such as 1 or -5, falls through to top-right (10, 11).
     */
    public static void applyAlignment(RelativeLayout.LayoutParams layoutParams, int i) {
        if (i == 0) {
            layoutParams.addRule(10);
            layoutParams.addRule(9);
        } else if (i != 2) {
            if (i != 3) {
                layoutParams.addRule(10);
                layoutParams.addRule(11);
                return;
            }
            layoutParams.addRule(12);
            layoutParams.addRule(9);
        } else {
            layoutParams.addRule(12);
            layoutParams.addRule(11);
        }
    }

    /**
     * Returns false when the chosen view is null, and otherwise moves it into viewGroup and
     * returns true. When z is true the view comes from the holder's getView(); when z is false,
     * secondaryView is read under the holder's lock.
     */
    public final boolean attachAdView(@NonNull ViewGroup viewGroup, boolean z) {
        View view;
        if (z) {
            view = this.adViewHolder.getView();
        } else {
            ResultB holder = this.adViewHolder;
            // The read happens under the holder's monitor, so it sees a value published by any
            // writer that synchronizes on the same holder.
            synchronized (holder) {
                view = holder.secondaryView;
            }
        }
        if (view == null) {
            return false;
        }
        // The container is cleared first, so after this call the ad view is its only child.
        viewGroup.removeAllViews();
        // A View can have only one parent, and adding it while it is still attached elsewhere
        // throws IllegalStateException, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The FULLSCREEN flag picks MATCH_PARENT (-1) for both sizes; otherwise WRAP_CONTENT (-2)
        // is used. Gravity 17 centres the view either way.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.FULLSCREEN)).booleanValue()) {
            viewGroup.addView(view, new FrameLayout.LayoutParams(-1, -1, 17));
        } else {
            viewGroup.addView(view, new FrameLayout.LayoutParams(-2, -2, 17));
        }
        return true;
    }
}
