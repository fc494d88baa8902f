// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): which plugin versions have had their code compiled.
package com.bytedance.pangle.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginStatusManager {
    private static final PluginStatusManager instance = new PluginStatusManager();
    private final Map<String, Boolean> dexOptimized = new ConcurrentHashMap<>();

    private PluginStatusManager() {
    }

    public static PluginStatusManager getInstance() {
        return instance;
    }

    public void setDexOptimized(String packageName, int versionCode, boolean optimized) {
        dexOptimized.put(packageName + ":" + versionCode, optimized);
    }
}
