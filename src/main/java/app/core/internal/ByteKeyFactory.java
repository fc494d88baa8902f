/*
 * Specialises AeadCipherBase so that each createStream call returns a new ChaCha20Stream built
 * from the given key and starting counter.
 */
package app.core.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class ByteKeyFactory extends AeadCipherBase {
    public ByteKeyFactory(byte[] keyBytes) throws GeneralSecurityException {
        super(keyBytes);
    }

    @Override
    public final ChaCha20Core createStream(byte[] streamAeadKey, int counter) throws InvalidKeyException {
        return new ChaCha20Stream(streamAeadKey, counter);
    }
}
