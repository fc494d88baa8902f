// Adapter to the XXPermissions replacement app.core.common.PermissionHelper: opens the app's settings page.
package vendor.permissions.core;

import android.app.Activity;

import java.util.List;

import app.core.common.PermissionHelper;

public final class PermissionSettings {
    private PermissionSettings() {
    }

    public static void open(Activity activity, List<String> permissions) {
        PermissionHelper.openPermissionSettings(activity, permissions);
    }
}
