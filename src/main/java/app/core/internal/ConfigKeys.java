package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigKeys {
    public static final Flag defaultStringConfig = Flag.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final Flag secondaryStringConfig = Flag.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final Flag timeoutConfig = Flag.ofLong(StringDecryptor.decrypt(""), 2000L);
    public static final Flag disabledBoolConfig = Flag.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final Flag buildVersionConfig = Flag.ofLong(StringDecryptor.decrypt(""), 213806100L);
    public static final Flag enabledBoolConfig = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final Flag disabledFlagConfig = Flag.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final Flag enabledFlagConfig = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final Flag enabledDefaultConfig;

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        enabledDefaultConfig = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
    }
}
