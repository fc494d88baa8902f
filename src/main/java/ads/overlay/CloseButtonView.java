/*
 * Builds the close control for an ad overlay: a FrameLayout wrapping an ImageButton whose icon,
 * padding, size and fade-in come from flag values in ParcelHolder and from CloseButtonInsets.
 * Clicks on either the frame or the button go to onClick. When a host was given, onClick casts it
 * to OverlayActivity, sets resultCode 2 and finishes that activity. When a positive fade duration
 * is configured, the button starts transparent and animates to opaque, and
 * CloseButtonAnimatorListener can optionally block clicks until the fade is over.
 */
package ads.overlay;

import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;

import ads.webview.client.AppContainer;

import app.core.internal.AdSizeUtil;
import app.core.internal.Flags3;
import app.core.internal.Logger3;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class CloseButtonView extends FrameLayout implements View.OnClickListener {
    public final LaunchMarker host;
    public final ImageButton closeButton;

    public CloseButtonView(Context context, CloseButtonInsets closeButtonInsets, @Nullable LaunchMarker contextLoader) {
        super(context);
        Drawable drawable;
        this.host = contextLoader;
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        // An empty style, or one matching the first compared value, keeps the platform btn_dialog
        // icon.
        String str = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.closeButtonStyle);
        if (TextUtils.isEmpty(str) || StringDecryptor.decrypt("").equals(str)) {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            // Missing resources, a missing drawable and an unmatched style all end in the same
            // btn_dialog fallback.
            Resources resources = AppContainer.INSTANCE.appState.getResources();
            if (resources != null) {
                try {
                    // the style picks one of two bundled close icons
                    if (StringDecryptor.decrypt("").equals(str)) {
                        drawable = resources.getDrawable(2131165273);
                    } else if (StringDecryptor.decrypt("").equals(str)) {
                        drawable = resources.getDrawable(2131165272);
                    } else {
                        drawable = null;
                    }
                } catch (Resources.NotFoundException unused) {
                    Logger3.debug(StringDecryptor.decrypt(""));
                    drawable = null;
                }
                if (drawable == null) {
                    this.closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    this.closeButton.setImageDrawable(drawable);
                    // CENTER draws the custom icon unscaled in the middle of the padded button.
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        }
        // Colour 0 is fully transparent, so only the icon is drawn.
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        AdSizeUtil adSizeUtil = AnalyticsSession.INSTANCE.clientConfig;
        // Top padding is fixed at 0; left, right and bottom come from the insets, each passed
        // through AdSizeUtil.dipToPixels with the screen's display metrics.
        this.closeButton.setPadding(AdSizeUtil.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonInsets.paddingLeft), AdSizeUtil.dipToPixels(context.getResources().getDisplayMetrics(), 0), AdSizeUtil.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonInsets.paddingRight), AdSizeUtil.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonInsets.paddingBottom));
        this.closeButton.setContentDescription(StringDecryptor.decrypt(""));
        // The box adds the padding to the icon size so the padding does not shrink the icon: with
        // default insets it is 32 by 32, and with left 4, right 4 and bottom 2 it becomes 40 wide
        // and 34 tall before conversion.
        addView(this.closeButton, new FrameLayout.LayoutParams(AdSizeUtil.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonInsets.size + closeButtonInsets.paddingLeft + closeButtonInsets.paddingRight), AdSizeUtil.dipToPixels(context.getResources().getDisplayMetrics(), closeButtonInsets.size + closeButtonInsets.paddingBottom), 17));
        long longValue = ((Long) ParcelHolder.instance.parcelHelpers.get(Flags3.closeButtonFadeDuration)).longValue();
        // A zero or negative duration skips the fade and leaves the button at full opacity.
        if (longValue <= 0) {
            return;
        }
        this.closeButton.setAlpha(0.0f);
        // When disableCloseButtonDuringFade is off, no listener is attached and the button can be
        // tapped while it is still fading in.
        this.closeButton.animate().alpha(1.0f).setDuration(longValue).setListener(((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.disableCloseButtonDuringFade)).booleanValue() ? new CloseButtonAnimatorListener(this) : null);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Without a host, a click does nothing.
        LaunchMarker contextLoader = this.host;
        if (contextLoader != null) {
            // The cast requires the host to be an OverlayActivity.
            OverlayActivity overlayActivity = (OverlayActivity) contextLoader;
            overlayActivity.resultCode = 2;
            overlayActivity.activity.finish();
        }
    }
}
