// Replacement for the XXPermissions library (not on Maven Central): told which permissions were granted (and whether
// that is all of them) and which were refused (and whether one of them is refused for good).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
