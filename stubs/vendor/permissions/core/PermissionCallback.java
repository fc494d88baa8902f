// Adapter to the XXPermissions replacement app.core.common.PermissionHelper: its callback under the names
// onGranted/onDenied.
package vendor.permissions.core;

import java.util.List;

import app.core.common.Listener;

public interface PermissionCallback extends Listener {
    void onGranted(List<String> permissions, boolean isAllGranted);

    void onDenied(List<String> permissions, boolean permanentlyDenied);

    @Override
    default void onLinesChanged(List<String> granted, boolean all) {
        onGranted(granted, all);
    }

    @Override
    default void onLines(List<String> denied, boolean never) {
        onDenied(denied, never);
    }
}
