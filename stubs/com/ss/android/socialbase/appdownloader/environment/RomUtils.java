// Stand-in for the TT ad SDK's download library: RomUtils: the rom type, name and value come from android.os.Build; the stand-in recognises no vendor rom, so every vendor and market-jump check answers false.
package com.ss.android.socialbase.appdownloader.environment;

import android.os.Build;

public final class RomUtils {
    private RomUtils() {
    }

    public static String getRomType() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getRomName() {
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }

    public static String getRomValue() {
        return Build.VERSION.INCREMENTAL == null ? "" : Build.VERSION.INCREMENTAL;
    }

    public static boolean isSupportedRom() {
        return false;
    }

    public static boolean isOppoRom() {
        return false;
    }

    public static boolean isOppoRomByName() {
        return false;
    }

    public static boolean isColorOsRom() {
        return false;
    }

    public static boolean isPrimaryVendorRom() {
        return false;
    }

    public static boolean isSecondaryVendorRom() {
        return false;
    }

    public static boolean isAlternateRom() {
        return false;
    }

    public static boolean isBrandMatch() {
        return false;
    }

    public static boolean isDeviceFlagged() {
        return false;
    }

    public static boolean supportsDirectMarketClass() {
        return false;
    }

    public static boolean supportsNetworkJump() {
        return false;
    }

    public static boolean supportsServiceJump() {
        return false;
    }

    public static boolean skipsSchemeCheck() {
        return false;
    }
}
