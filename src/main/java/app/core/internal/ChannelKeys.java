package app.core.internal;

import app.listeners.StringDecryptor;

public final class ChannelKeys {

    public static final Flag FIRST_KEY = Flag.ofBoolean(StringDecryptor.decrypt(""), false);

    public static final Flag SECOND_KEY = Flag.ofBoolean(StringDecryptor.decrypt(""), false);

    public static final Flag THIRD_KEY = Flag.ofBoolean(StringDecryptor.decrypt(""), false);
}
