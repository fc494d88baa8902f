// Stand-in for the TT ad SDK's download library: host permission checker (no host registers one: every request is answered as denied).
package com.ss.android.download.api.config;

import android.app.Activity;

public interface DownloadPermissionChecker {
    default void onRequestPermissionsResult(Activity p0, int p1, String[] p2, int[] p3) {
    }
    default void requestPermission(Activity p0, String[] p1, PermissionCallback p2) { if (p2 != null) { p2.onDenied(p1 != null && p1.length > 0 ? p1[0] : null); } }
}
