/*
 * Wraps a string that toString returns unchanged. Three shared instances are built from fixed
 * strings when the class loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ValueTag {
    public static final ValueTag DEFAULT = new ValueTag(StringDecryptor.decrypt(""));
    public static final ValueTag ALTERNATE = new ValueTag(StringDecryptor.decrypt(""));
    public static final ValueTag FALLBACK = new ValueTag(StringDecryptor.decrypt(""));
    public final String value;

    @Override
    public final String toString() {
        return this.value;
    }

    public ValueTag(String str) {
        this.value = str;
    }
}
