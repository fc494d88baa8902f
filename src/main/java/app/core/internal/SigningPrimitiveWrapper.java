/*
 * Key manager that hands the conversion of a key format into key parameters to the KeyFactory2
 * given at construction; the config source and class go up to KeyManagerBase.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class SigningPrimitiveWrapper extends KeyManagerBase {
    public final KeyFactory2 keyFactory;

    public SigningPrimitiveWrapper(ByteData configSource2, Class cls, KeyFactory2 keyFactory2) {
        super(configSource2, cls);
        this.keyFactory = keyFactory2;
    }

    @Override
    public final Placeholder8 toKeyFormatParams(KeyFormat keyFormat, Singleton2 singleton2)
            throws GeneralSecurityException {
        // The format is cast to KeyResult, so any other KeyFormat fails with a ClassCastException.
        return (Placeholder8) this.keyFactory.newKey((KeyResult) keyFormat, singleton2);
    }
}
