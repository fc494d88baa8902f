/*
 * Exposes a single int constant, value, set to zero on class load.
 */
package app.version;

import app.listeners.StringDecryptor;

public final class Version {
    public static final int value;

    static {
        value = 0;
        StringDecryptor.decrypt("");
    }
}
