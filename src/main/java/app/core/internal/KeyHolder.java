package app.core.internal;

import app.listeners.StringDecryptor;

public final class KeyHolder {
    public static final PrefValue key = FlagSetting.ofTrue(StringDecryptor.decrypt(""));

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }
}
