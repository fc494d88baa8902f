package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigKeys {
    public static final PrefValue defaultStringConfig = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue secondaryStringConfig = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue timeoutConfig = PrefValue.ofLong(StringDecryptor.decrypt(""), 2000L);
    public static final PrefValue disabledBoolConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue buildVersionConfig = PrefValue.ofLong(StringDecryptor.decrypt(""), 213806100L);
    public static final PrefValue enabledBoolConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue disabledFlagConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue enabledFlagConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final PrefValue enabledDefaultConfig;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        enabledDefaultConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
    }
}
