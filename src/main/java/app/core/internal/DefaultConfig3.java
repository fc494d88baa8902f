package app.core.internal;

import app.listeners.StringDecryptor;

public final class DefaultConfig3 {
    public static final PrefValue primaryConfig = PrefValue.ofString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    public static final PrefValue fallbackConfig = PrefValue.ofBoolean(StringDecryptor.decrypt(""), false);
}
