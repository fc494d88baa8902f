package app.core.internal;

import app.listeners.StringDecryptor;

public final class Flags {
    public static final PrefValue FLAG_ENABLED;
    public static final PrefValue FLAG_LABEL;
    public static final PrefValue FLAG_NAME;
    public static final PrefValue FLAG_VALUE;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        FLAG_ENABLED = PrefValue.ofBoolean(StringDecryptor.decrypt(""), true);
        FLAG_NAME = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        FLAG_VALUE = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        FLAG_LABEL = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }
}
