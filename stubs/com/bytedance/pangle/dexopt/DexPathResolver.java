// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): the dex path of a plugin version (its apk).
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.runtime.PluginPaths;

public final class DexPathResolver {
    private DexPathResolver() {
    }

    public static String resolve(String packageName, int versionCode) {
        return PluginPaths.getApkPath(packageName, versionCode);
    }
}
