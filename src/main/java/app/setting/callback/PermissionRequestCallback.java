/*
 * On denial, passes the single stored permission string to XXPermissions.startPermissionActivity
 * for the camera detail activity; the list of denied permissions is not read.
 */
package app.setting.callback;

import com.hjq.permissions.XXPermissions;
import com.cncom.app.okpermission.PermissionHelper;

import java.util.List;

import zzy.devicetool.ui.recommend.detail.CameraDetailActivity;

public final class PermissionRequestCallback implements PermissionHelper.PermissionCallback {

    public final CameraDetailActivity activity;
    public final String message;

    public PermissionRequestCallback(CameraDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onDenied(List list) {
        XXPermissions.startPermissionActivity(activity, new String[]{message});
    }
}
