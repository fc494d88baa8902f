package app.core.internal;

import app.listeners.StringDecryptor;

public final class OptionHolder {
    public static final Flag OPTIONS_TRUE = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final Flag OPTIONS_FALSE = Flag.ofBoolean(StringDecryptor.decrypt(""), false);
}
