package app.core.internal;

import app.listeners.StringDecryptor;

public final class Flags {
    public static final Flag FLAG_ENABLED;
    public static final Flag FLAG_LABEL;
    public static final Flag FLAG_NAME;
    public static final Flag FLAG_VALUE;

    static {
        FLAG_ENABLED = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
        FLAG_NAME = Flag.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        FLAG_VALUE = Flag.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        FLAG_LABEL = Flag.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }
}
