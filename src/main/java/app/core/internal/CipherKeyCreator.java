/*
 * Builds an AES-CTR with HMAC primitive from a key format. It creates a cipher key from the AES
 * parameters and IV size, and an HMAC PRF keyed with keyBytes whose algorithm name is a prefix
 * joined with the hash type. These are then combined with the tag size and the IV bytes. A single
 * shared INSTANCE is exposed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class CipherKeyCreator implements KeyTypeFactory {
    public static final CipherKeyCreator INSTANCE = new CipherKeyCreator();

    @Override
    public final Object create(KeyFormatParams keyFormatParams) throws GeneralSecurityException {
        CipherKeyFormat keyFormat = (CipherKeyFormat) keyFormatParams;
        // tagSize is passed twice: once to the PRF wrapper, and once to the combined primitive.
        CipherKey cipher = new CipherKey(keyFormat.aesParams.getBytes(), keyFormat.hmacParams.ivSize);
        String hashFunction = String.valueOf(keyFormat.hmacParams.hashType);
        return new AesCtrHmacDecryptor(cipher, new KeysetPrimitive(new HmacPrfImpl(StringDecryptor.decrypt("").concat(hashFunction), new SecretKeySpec(keyFormat.keyBytes.getBytes(), StringDecryptor.decrypt(""))), keyFormat.hmacParams.tagSize), keyFormat.hmacParams.tagSize, keyFormat.ivBytes.toByteArray());
    }
}
