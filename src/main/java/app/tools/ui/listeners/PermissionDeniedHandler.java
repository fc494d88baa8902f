/*
 * Permission-denied callback that sends the user to the permission screen through
 * XXPermissions.startPermissionActivity. It passes the fragment's activity and a one-element array
 * holding the stored path.
 */
package app.tools.ui.listeners;

import com.hjq.permissions.XXPermissions;
import com.cncom.app.okpermission.PermissionHelper;

import java.util.List;
import java.util.Objects;

import zzy.devicetool.ui.recommend.ListToolFragment;

public final class PermissionDeniedHandler implements PermissionHelper.PermissionCallback {
    public final ListToolFragment fragment;
    public final String path;

    public PermissionDeniedHandler(ListToolFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }


    @Override
    public final void onDenied(List list) {
        ListToolFragment fragment = this.fragment;
        String path = this.path;
        // Throws NullPointerException right away if the handler was built without a fragment.
        Objects.requireNonNull(fragment);
        String[] permissionList = {path};
        XXPermissions.startPermissionActivity(fragment.getActivity(), permissionList);
    }
}
