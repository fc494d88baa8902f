package app.core.internal;

import app.listeners.StringDecryptor;

public final class FlagHolder {
    public static final Flag FLAG = Flag.ofBoolean(StringDecryptor.decrypt(""), true);
}
