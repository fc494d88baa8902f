// Stand-in for the Tencent GDT ad SDK: the SDK manager. Nothing initialises the SDK and its plugin is never
// loaded, so every ad of the SDK fails with "SDK not initialised".
package com.qq.e.comm.managers;

import com.qq.e.comm.pi.POFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SdkManager {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final SdkManager instance = new SdkManager();

    private final PluginManager pluginManager = new PluginManager();

    /** Loads the SDK's plugin; there is none, so there is no factory of ad delegates. */
    public static final class PluginManager {
        public POFactory getPOFactory() {
            return null;
        }
    }

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return false;
    }

    public String getAppId() {
        return null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
