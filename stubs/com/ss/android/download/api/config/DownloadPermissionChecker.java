// Stand-in for the TT ad SDK's download library: TODO.
package com.ss.android.download.api.config;

import android.app.Activity;

public interface DownloadPermissionChecker {
    default void onRequestPermissionsResult(Activity p0, int p1, String[] p2, int[] p3) {
    }
    default void requestPermission(Activity p0, String[] p1, PermissionCallback p2) {
    }
}
