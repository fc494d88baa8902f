// Stand-in for the Pangle/CSJ ad SDK (its Zeus plugin framework): its global settings and the record of what it did.
package com.bytedance.pangle;

import com.bytedance.pangle.log.ZeusLogger;

public final class GlobalParam {
    private static final GlobalParam instance = new GlobalParam();
    private final Reporter reporter = new Reporter();

    /** Keeps the framework's records in the log. */
    public static final class Reporter {
        public void saveRecord(String key, String value) {
            ZeusLogger.d(key, value);
        }
    }

    private GlobalParam() {
    }

    public static GlobalParam getInstance() {
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /** Whether plugins must not be compiled in the background. */
    public boolean isCloseBgDex2oat() {
        return false;
    }

    /** How long to wait before compiling plugins, in ms. */
    public int getDexOptDelayTime() {
        return 0;
    }
}
