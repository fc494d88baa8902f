/*
 * Permission callback created by the recommend fragment. When a request is denied, it opens the
 * XXPermissions permission settings screen for the same permissions, using the fragment's host
 * activity.
 */
package app.tools.ui.listeners;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.XXPermissions;

import java.util.List;

import zzy.devicetool.ui.recommend.RecommendFragment;

public final class PermissionRequestCallback implements com.cncom.app.okpermission.PermissionHelper.PermissionCallback {
    public final String[] permissions;
    public final RecommendFragment fragment;

    public PermissionRequestCallback(RecommendFragment fragment, String[] permissions) {
        this.fragment = fragment;
        this.permissions = permissions;
    }

    @Override
    public final void onDenied(List list) {
        Fragment fragment = this.fragment;
        String[] permissions = this.permissions;

        XXPermissions.startPermissionActivity(fragment.getActivity(), permissions);
    }
}
