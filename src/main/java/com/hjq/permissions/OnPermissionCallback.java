package com.hjq.permissions;

import java.util.List;

/**
 * XXPermissions' callback: told which permissions were refused (and whether one of them is refused for good) and
 * which were granted (and whether that is all of them).
 */
public interface OnPermissionCallback {
    void onDenied(List<String> permissions, boolean never);

    void onGranted(List<String> permissions, boolean all);
}
