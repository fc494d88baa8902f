// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): where a plugin's files lie, under the app's private
// "pangle_plugins" folder (one folder per plugin and version).
package com.bytedance.pangle.runtime;

import android.content.Context;

import com.bytedance.pangle.Zeus;

import java.io.File;

public final class PluginPaths {
    private PluginPaths() {
    }

    static String versionDir(String packageName, int versionCode) {
        File root = Zeus.getAppApplication().getDir("pangle_plugins", Context.MODE_PRIVATE);
        return new File(new File(root, packageName), "version-" + versionCode).getPath();
    }

    public static String getApkPath(String packageName, int versionCode) {
        return versionDir(packageName, versionCode) + File.separator + "base.apk";
    }

    public static String getCopiedApkPath(String packageName, int versionCode) {
        return versionDir(packageName, versionCode) + File.separator + "temp" + File.separator + "base.apk";
    }

    public static String getDexOutputDir(String packageName, int versionCode) {
        return versionDir(packageName, versionCode) + File.separator + "dalvik-cache";
    }

    public static String getOatPath(String packageName, int versionCode) {
        return getDexOutputDir(packageName, versionCode) + File.separator + "base.odex";
    }

    public static String getCopiedOatDir(String packageName, int versionCode) {
        return versionDir(packageName, versionCode) + File.separator + "temp" + File.separator + "oat";
    }

    public static String getCopiedOatPath(String packageName, int versionCode) {
        return getCopiedOatDir(packageName, versionCode) + File.separator + "base.odex";
    }
}
