/*
 * Shared factory that makes a key from the format's state, 32 fresh random bytes and the given id.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory implements KeyCreationFunction {
    public static final PrimitiveKeyFactory INSTANCE = new PrimitiveKeyFactory();

    @Override
    public final Placeholder8 createKey(BooleanCheck keyFormat, Integer num) throws GeneralSecurityException {
        PrimitiveBase primitiveBase = KeyConfig.PRIMITIVE;
        // keyFormat must be a StateWrapper, or the cast throws ClassCastException.
        return KeyBuilder.create(((StateWrapper) keyFormat).state, SecureBytes.random(32), num);
    }
}
