// Adapter to the XXPermissions replacement app.core.common.PermissionHelper: opens the app's settings page, where
// refused permissions can be granted.
package lib.access.core;

import android.app.Activity;

import java.util.Arrays;

import app.core.common.PermissionHelper;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static void requestPermission(Activity activity, String[] permissions) {
        PermissionHelper.openPermissionSettings(activity, Arrays.asList(permissions));
    }
}
