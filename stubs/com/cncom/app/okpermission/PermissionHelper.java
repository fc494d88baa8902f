// Replacement for the okpermission library (not on Maven Central): asks the Android runtime permissions through a
// PermissionRequestFragment added to the activity, with a tip shown while asking and another when refused.
package com.cncom.app.okpermission;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class PermissionHelper {
    public FragmentActivity activity;
    /** The fragment that asks; its callbacks are set before a request. All three names are the same fragment. */
    public final PermissionRequestFragment fragment = new PermissionRequestFragment();
    public final PermissionRequestFragment requestFragment = fragment;
    public final PermissionRequestFragment permissionFragment = fragment;

    /**
     * Asks for the permissions. tips[i] is shown while asking for permissions[i], deniedTips[i] when it is refused;
     * then the fragment's success or fail callback runs.
     */
    public void request(String[] permissions, String[] tips, String[] deniedTips) {
        fragment.start(activity, permissions, tips, deniedTips);
    }

    public void requestPermissions(String[] permissions, String[] tips, String[] deniedTips) {
        request(permissions, tips, deniedTips);
    }

    public void getPermission(String[] permissions, String[] tips, String[] deniedTips) {
        request(permissions, tips, deniedTips);
    }

    public void createPermissionFragmentAndRequest(String[] permissions, String[] tips, String[] deniedTips) {
        request(permissions, tips, deniedTips);
    }

    /** Called when every permission asked for is granted. */
    public interface PermissionGrantedCallback {
        void onGranted();
    }

    public interface GrantedCallback extends PermissionGrantedCallback {
    }

    /** Called with the permissions that were refused. */
    public interface PermissionCallback {
        void onDenied(List<String> denied);
    }
}
