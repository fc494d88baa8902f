/*
 * Permission callback for ToolSplitWordActivity that does nothing on denial and may run
 * checkAndCopyDataDB on grant.
 */
package app.listeners;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import zzy.devicetool.ToolSplitWordActivity;

public class PermissionResultListener implements OnPermissionCallback {
    public final ToolSplitWordActivity activity;

    public PermissionResultListener(ToolSplitWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> permission, boolean bool) {
    }

    @Override
    public void onGranted(List<String> list, boolean bool) {
        // Copying runs only when the second argument is true; a grant with false does nothing.
        if (bool) {
            activity.checkAndCopyDataDB();
        }
    }
}
