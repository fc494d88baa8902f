/*
 * On API 30 devices, returns 0 whenever the availabilityOverride config value is true, and
 * otherwise uses the DisplayCutoutController result.
 */
package app.ads.browser.util;

import ads.banner.internal.ParcelHolder;
import app.core.internal.ConfigKeys;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(30)
public final class AvailabilityOverrideChecker extends DisplayCutoutController {
    @Override
    public final int checkAvailability(Context context) {
        return (Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.availabilityOverride) ? 0 : super.checkAvailability(context);
    }
}
