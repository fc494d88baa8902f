package app.dialog;

import android.app.Activity;
import android.content.Context;

import com.cncom.app.okpermission.PermissionHelper;

import java.util.List;

/**
 * The protractor's permission was refused: opens the app's settings page, where it can be granted.
 */
public final class PermissionRequester implements PermissionHelper.PermissionCallback {
    public final String permission;
    public final Context context;

    public PermissionRequester(String permission, Context context) {
        this.permission = permission;
        this.context = context;
    }

    @Override
    public final void onDenied(List<String> denied) {
        com.hjq.permissions.XXPermissions.startPermissionActivity((Activity) context, new String[]{permission});
    }
}
