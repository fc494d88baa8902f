// Replacement for the floating-window library's overlay-permission check (not on Maven Central).
package app.ads.access;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class AccessChecker {
    public static final String TAG = "AccessRequestFragment";

    private AccessChecker() {
    }

    /** Whether the app may draw over other apps. */
    public static boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
