/*
 * Holds one long preference value, with default 0, under a fixed key.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StaticKeys {
    public static final PrefValue flag = PrefValue.ofLong(StringDecryptor.decrypt(""), 0L);
}
