/*
 * Wraps a fixed string, which toString returns, and provides three shared constants built from
 * StringDecryptor.decrypt results.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class Mode {
    public static final Mode ALT = new Mode(StringDecryptor.decrypt(""));
    public static final Mode NONE = new Mode(StringDecryptor.decrypt(""));
    public static final Mode OTHER = new Mode(StringDecryptor.decrypt(""));
    /**
     * Mode does not override equals, so two instances holding the same string are still unequal,
     * and the constants must be compared by reference.
     */
    public final String value;

    public Mode(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
