/*
 * Declares one long preference entry, timeout, built when the class loads with a default of 60000.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TimeoutConfig2 {
    public static final PrefValue timeout;

    static {
        StringDecryptor.decrypt("");
        timeout = PrefValue.ofLong(StringDecryptor.decrypt(""), 60000L);
        StringDecryptor.decrypt("");
    }
}
