package app.core.internal;

import com.google.crypto.tink.subtle.AesEaxJce;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * The AEAD of the AES-EAX key (KeysetFactory): checks the output prefix and hands prefix-less IV || ciphertext || tag
 * to the served Tink's AES-EAX.
 */
public final class AesEaxCipher implements ByteTransformer {
    public static final ThreadLocal CIPHER_ECB = ThreadLocal.withInitial(() -> newCipher("AES/ECB/NoPadding"));

    public final AesEaxJce aead;
    public final byte[] prefix;

    public AesEaxCipher(byte[] key, int ivSize, byte[] prefix) throws GeneralSecurityException {
        this.aead = new AesEaxJce(key, ivSize);
        this.prefix = prefix;
    }

    @Override
    public byte[] transform(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        if (!ByteUtils.startsWith(prefix, input)) {
            throw new GeneralSecurityException("wrong output prefix");
        }
        return aead.decrypt(Arrays.copyOfRange(input, prefix.length, input.length), associatedData);
    }

    private static Cipher newCipher(String transformation) {
        try {
            return Cipher.getInstance(transformation);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
