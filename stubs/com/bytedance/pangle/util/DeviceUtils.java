// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): which ways of compiling plugin code the device
// allows. This stand-in has no plugins to compile and allows none.
package com.bytedance.pangle.util;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean canRunDex2oat() {
        return false;
    }

    public static boolean canUsePackageManagerDexOpt() {
        return false;
    }

    public static boolean canLoadDexDirectly() {
        return false;
    }

    public static boolean useAlternativeDex2oatOption() {
        return false;
    }
}
