/*
 * Defines five static preference flags with defaults: one double threshold defaulting to 3.0E-4
 * and four booleans defaulting to true, each keyed by a string from StringDecryptor.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class FeatureFlags {
    public static final PrefValue thresholdFlag = PrefValue.ofDouble(StringDecryptor.decrypt(""), 3.0E-4);
    public static final PrefValue enabledFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue cacheFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue retryFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue syncFlag = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
}
