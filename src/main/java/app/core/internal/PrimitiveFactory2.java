/*
 * Stateless factory shared through INSTANCE: it casts the parameters to AesGcmParameters, so other
 * types throw ClassCastException, and builds an AeadCipher from the nonce bytes and the source.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory2 implements KeyTypeFactory {
    public static final PrimitiveFactory2 INSTANCE = new PrimitiveFactory2();

    @Override
    public final Object create(KeyFormatParams obj) throws GeneralSecurityException {
        AesGcmParameters params = (AesGcmParameters) obj;
        AesGcmKey key = params.key;
        return new AeadCipher(params.nonce.toByteArray(), params.source);
    }
}
