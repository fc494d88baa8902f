package app.core.internal;

import app.listeners.StringDecryptor;

public final class FeatureFlags {
    public static final Flag thresholdFlag = Flag.ofDouble(StringDecryptor.decrypt(""), 3.0E-4);
    public static final Flag enabledFlag = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final Flag cacheFlag = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final Flag retryFlag = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final Flag syncFlag = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
}
