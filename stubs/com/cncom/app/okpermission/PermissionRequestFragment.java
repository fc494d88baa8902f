// Replacement for the okpermission library (not on Maven Central): the headless fragment that asks for the
// permissions and calls back.
package com.cncom.app.okpermission;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestFragment extends Fragment {
    private static final int REQUEST_CODE = 0x4f4b;
    private static final String TAG = "okpermission";

    public PermissionHelper.PermissionGrantedCallback permissionSuccessCallBack;
    public PermissionHelper.PermissionCallback permissionFailCallBack;

    private String[] permissions = new String[0];
    private String[] deniedTips = new String[0];

    void start(FragmentActivity activity, String[] permissions, String[] tips, String[] deniedTips) {
        this.permissions = permissions;
        this.deniedTips = deniedTips == null ? new String[0] : deniedTips;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            granted();
            return;
        }
        if (tips != null && tips.length > 0 && tips[0] != null && !tips[0].isEmpty()) {
            Toast.makeText(activity, tips[0], Toast.LENGTH_LONG).show();
        }
        if (!isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().add(this, TAG).commitNowAllowingStateLoss();
        }
        requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        FragmentActivity activity = getActivity();
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (denied.isEmpty()) {
            granted();
            return;
        }
        for (int i = 0; i < permissions.length && activity != null; i++) {
            if (denied.contains(permissions[i]) && i < deniedTips.length && deniedTips[i] != null
                    && !deniedTips[i].isEmpty()) {
                Toast.makeText(activity, deniedTips[i], Toast.LENGTH_LONG).show();
                break;
            }
        }
        if (permissionFailCallBack != null) {
            permissionFailCallBack.onDenied(denied);
        }
    }

    private void granted() {
        if (permissionSuccessCallBack != null) {
            permissionSuccessCallBack.onGranted();
        }
    }
}
