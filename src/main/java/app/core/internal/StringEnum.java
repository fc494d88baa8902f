/*
 * String-backed constant type with four predefined instances, each holding a value from
 * StringDecryptor; toString returns that stored value.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StringEnum {
    public static final StringEnum VARIANT_A = new StringEnum(StringDecryptor.decrypt(""));
    public static final StringEnum VARIANT_B = new StringEnum(StringDecryptor.decrypt(""));
    public static final StringEnum VARIANT_C = new StringEnum(StringDecryptor.decrypt(""));
    public static final StringEnum VARIANT_D = new StringEnum(StringDecryptor.decrypt(""));
    public final String value;

    public StringEnum(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
