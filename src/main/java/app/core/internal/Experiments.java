package app.core.internal;

import app.listeners.StringDecryptor;

public final class Experiments {
    public static final PrefValue disableExactFlags = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
    public static final PrefValue disableRegexFlags = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
}
