// Stand-in for the TT ad SDK's download library: ValueExtractor: the SDK's server settings come keyed; the stand-in's settings are plain, so each value is handed back as it is.
package com.ss.android.socialbase.appdownloader.environment;

public final class ValueExtractor {
    private ValueExtractor() {
    }

    public static String extract(String value, String key) {
        return value;
    }

    public static String extract(String value) {
        return value;
    }

    public static String extractWithKey(String value, String key) {
        return value;
    }
}
