// Adapter to the XXPermissions replacement app.core.common.PermissionHelper: the settings page under obfuscated names.
package OooO.OooOOO.OooO00o;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import app.core.common.PermissionHelper;

public final class OooO_2 {
    private OooO_2() {
    }

    public static void OooO0Oo(Activity activity, List<String> permissions) {
        PermissionHelper.openPermissionSettings(activity, permissions);
    }

    public static void OooO0o0(Activity activity, String[] permissions) {
        PermissionHelper.openPermissionSettings(activity, Arrays.asList(permissions));
    }
}
