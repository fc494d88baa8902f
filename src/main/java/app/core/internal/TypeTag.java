/*
 * String-backed tag whose toString returns its value, with three shared constants.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TypeTag {
    public final String value;
    public TypeTag(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
    /**
     * The constants are built once, when the class initialises.
     */
    public static final TypeTag ALPHA = new TypeTag(StringDecryptor.decrypt(""));
    public static final TypeTag BETA = new TypeTag(StringDecryptor.decrypt(""));
    public static final TypeTag GAMMA = new TypeTag(StringDecryptor.decrypt(""));
}
