/*
 * Named constant type with four predefined instances whose names come from StringDecryptor;
 * toString returns the name, and equality is by identity because equals is not overridden.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class Token2 {
    public static final Token2 KIND_ONE = new Token2(StringDecryptor.decrypt(""));
    public static final Token2 KIND_TWO = new Token2(StringDecryptor.decrypt(""));
    public static final Token2 KIND_THREE = new Token2(StringDecryptor.decrypt(""));
    public static final Token2 KIND_FOUR = new Token2(StringDecryptor.decrypt(""));

    public final String name;

    public Token2(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
