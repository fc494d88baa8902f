/*
 * Decides whether an activity is laid out as a multi-window window (API 24). Config flags can turn
 * the check off or make it defer to the platform; otherwise the configuration's screen size is
 * compared with the real display size.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.core.internal.ConfigKeys;
import app.core.internal.AdSizeUtil;

import app.listeners.StringDecryptor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

@TargetApi(24)
public class MultiWindowCheck extends CookieManagerProvider {
    // Compares the size given by the configuration with the real display size, within a tolerance.
    @Override
    public final boolean isMultiWindowLayout(Activity activity, Configuration configuration) {
        // When the feature flag is off, the activity is always treated as full screen.
        if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.multiWindowEnabled)).booleanValue()) {
            return false;
        }
        // The override flag trusts Activity.isInMultiWindowMode and skips the size comparison.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.multiWindowOverride)).booleanValue()) {
            return activity.isInMultiWindowMode();
        }
        int dpToPixels = AdSizeUtil.dpToPixels(activity.getResources().getDisplayMetrics(), configuration.screenHeightDp);
        int dpToPixels2 = AdSizeUtil.dpToPixels(activity.getResources().getDisplayMetrics(), configuration.screenWidthDp);
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        DisplayMetrics displayMetrics = BrowserUtils.getDisplayMetrics((WindowManager) activity.getApplicationContext().getSystemService(StringDecryptor.decrypt("")));
        int i = displayMetrics.heightPixels;
        int i2 = displayMetrics.widthPixels;
        // Looks up a dimension resource by name; when it is missing the identifier is 0 and the
        // dimension counts as 0 px.
        int identifier = activity.getResources().getIdentifier(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        int dimensionPixelSize = identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
        // The tolerance in px is density rounded up, times toleranceDp. Math.round(density + 0.5)
        // turns 2.625 into 3, so with toleranceDp 10 the tolerance is 30 px.
        int round = ((int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5d)) * ((Integer) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.toleranceDp)).intValue();
        // Only the height adds the looked-up dimension. For example, a display height of 2340 px
        // against 2250 px from the configuration plus 63 px gives a difference of 27, which is
        // within 30, so the height matches.
        boolean z = Math.abs(i - (dpToPixels + dimensionPixelSize)) <= round;
        boolean z2 = Math.abs(i2 - dpToPixels2) <= round;
        // Multi-window is reported when either the height or the width differs by more than the
        // tolerance.
        return !z || !z2;
    }
}
