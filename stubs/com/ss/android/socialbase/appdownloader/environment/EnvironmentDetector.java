// Stand-in for the TT ad SDK's download library: ROM and system facts (plain defaults: no vendor ROM recognised).
package com.ss.android.socialbase.appdownloader.environment;

import android.content.Context;

public class EnvironmentDetector {
    private static Object romBuild;
    private static String romName;
    private static int romVersion;
    private static int systemVersion;

    public static Object getRomBuild() { return romBuild; }
    public static String getRomName() { return romName; }
    public static int getRomVersion() { return romVersion; }
    public static int getSystemVersion() { return systemVersion; }
    public static boolean isDeviceSupported() { return false; }
    public static boolean isRomFeatureEnabled(Context p0) { return false; }
    public static boolean isSettingEnabled(Context p0) { return false; }
    public static boolean isSystemFeatureEnabled() { return false; }
}
