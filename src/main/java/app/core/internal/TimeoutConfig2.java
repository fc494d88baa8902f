package app.core.internal;

import app.listeners.StringDecryptor;

public final class TimeoutConfig2 {
    public static final Flag timeout;

    static {
        StringDecryptor.decrypt("");
        timeout = Flag.ofLong(StringDecryptor.decrypt(""), 60000L);
        StringDecryptor.decrypt("");
    }
}
