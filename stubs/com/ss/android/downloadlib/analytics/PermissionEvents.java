// Stand-in for the TT ad SDK's download library: permission events (off, nothing reported).
package com.ss.android.downloadlib.analytics;

public class PermissionEvents {
    public static boolean isEventEnabled(String p0) { return false; }
    public static void reportDenied(String p0, String p1) {
    }
    public static void reportGranted(String p0) {
    }
}
