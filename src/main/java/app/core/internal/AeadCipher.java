/*
 * Decrypts input with a GcmDecrypter after removing an optional fixed prefix, and takes the nonce
 * from the first 12 bytes of what remains. The constructor throws unless
 * Preconditions.isFipsCompatible(2) holds, and it copies the prefix bytes out of the ByteData
 * config.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadCipher implements ByteTransformer {
    public final GcmDecrypter aead;
    public final byte[] prefix;

    public AeadCipher(byte[] key, ByteData config) throws GeneralSecurityException {
        if (!Preconditions.isFipsCompatible(2)) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else {
            this.aead = new GcmDecrypter(key, true);
            this.prefix = config.copyBytes();
        }
    }

    @Override
    public byte[] transform(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        // the first 12 bytes after the prefix serve as nonce
        if (this.prefix.length == 0) {
            byte[] nonce = Arrays.copyOf(input, 12);
            return this.aead.decrypt(nonce, input, associatedData);
        } else if (!ByteUtils.startsWith(this.prefix, input)) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else {
            // With a 5-byte prefix and a 40-byte input, body is the last 35 bytes and the nonce is
            // the first 12 of those. The whole body, nonce included, is then passed to decrypt.
            byte[] body = Arrays.copyOfRange(input, this.prefix.length, input.length);
            byte[] nonce = Arrays.copyOf(body, 12);
            return this.aead.decrypt(nonce, body, associatedData);
        }
    }
}
