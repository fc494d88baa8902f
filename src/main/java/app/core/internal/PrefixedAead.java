package app.core.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * The ChaCha20-Poly1305 AEAD of a PrefixedKey (KeyFactory7): checks the key's output prefix, then decrypts
 * nonce (12 bytes) || ciphertext || tag with the ChaCha20-Poly1305 core (ByteKeyFactory).
 */
public final class PrefixedAead implements ByteTransformer {
    private static final int NONCE_SIZE = 12;
    private static final int TAG_SIZE = 16;

    public final ByteKeyFactory cipher;
    public final byte[] outputPrefix;

    public PrefixedAead(byte[] key, byte[] outputPrefix) throws GeneralSecurityException {
        this.cipher = new ByteKeyFactory(key);
        this.outputPrefix = outputPrefix;
    }

    @Override
    public byte[] transform(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        if (!ByteUtils.startsWith(outputPrefix, input)) {
            throw new GeneralSecurityException("wrong output prefix");
        }
        int start = outputPrefix.length;
        if (input.length < start + NONCE_SIZE + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOfRange(input, start, start + NONCE_SIZE);
        ByteBuffer ciphertext = ByteBuffer.wrap(input, start + NONCE_SIZE, input.length - start - NONCE_SIZE);
        return cipher.decrypt(ciphertext, nonce, associatedData);
    }
}
