/*
 * Turns a PrefixedKey into a PrefixedAead from the key's material bytes and output prefix bytes;
 * one shared INSTANCE serves callers.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class KeyFactory7 implements KeyTypeFactory {

    public static final KeyFactory7 INSTANCE = new KeyFactory7();

    @Override
    public final Object create(KeyFormatParams key) throws GeneralSecurityException {
        // Any other KeyFormatParams subtype fails this cast with ClassCastException.
        PrefixedKey prefixedKey = (PrefixedKey) key;
        return new PrefixedAead(
                prefixedKey.keyMaterial.toByteArray(), prefixedKey.outputPrefix.copyBytes());
    }
}
