package app.core.internal;

import app.listeners.StringDecryptor;

public final class DefaultFormats {
    public static final Flag SHORT_DELAY = Flag.ofLong(StringDecryptor.decrypt(""), 1);
    public static final Flag ENABLED_FLAG = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
    public static final Flag LONG_DELAY = Flag.ofLong(StringDecryptor.decrypt(""), 10);
    public static final Flag UNIT_DELAY = Flag.ofLong(StringDecryptor.decrypt(""), 1L);
    public static final Flag EXTRA_DELAY = Flag.ofLong(StringDecryptor.decrypt(""), 11);
    public static final Flag MEDIUM_DELAY = Flag.ofLong(StringDecryptor.decrypt(""), 10);
}
