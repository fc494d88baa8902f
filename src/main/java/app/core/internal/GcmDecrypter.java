package app.core.internal;

import app.listeners.StringDecryptor;

import android.os.Build;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;


/**
 * Decrypts GCM ciphertexts that carry their IV in front of the encrypted data.
 */
public final class GcmDecrypter {
    /**
     * The length of the IV.
     */
    private final int IV_SIZE = 12;

    /**
     * The size of the authentication tag in bytes.
     */
    private final int TAG_SIZE = 16;

    /**
     * The length of the IV plus the authentication tag.
     */
    private final int MIN_SIZE = 28;


    public static final ThreadLocal<Cipher> CIPHER;

    static {
        CIPHER = new CipherThreadLocal();
    }

    /**
     * The underlying key.
     */
    public final SecretKey key;


    /**
     * Constructs a {@link GcmDecrypter} using the given key bytes.
     */
    public GcmDecrypter(
            final byte[] keyBytes,
            final boolean unusedFlag)
            throws GeneralSecurityException {
        if (!Preconditions.isFipsCompatible(2)) {
            throw new GeneralSecurityException(
                    StringDecryptor.decrypt(""));
        }
        CipherKeyValidator.checkKeySize(keyBytes.length);
        key = new SecretKeySpec(keyBytes, StringDecryptor.decrypt(""));
    }


    /**
     * Decrypts {@code ciphertext}, which must start with {@code iv}.
     *
     * @param iv             The IV, expected as the first bytes of the ciphertext.
     * @param ciphertext     The encrypted data.
     * @param associatedData Additional associated data that must match the encryption; skipped if null or empty.
     * @return the decrypted data.
     * @throws GeneralSecurityException thrown if the decryption fails.
     */
    public final byte[] decrypt(
            final byte[] iv,
            final byte[] ciphertext,
            final byte[] associatedData)
            throws GeneralSecurityException {
        if (iv.length != IV_SIZE) {
            throw new GeneralSecurityException(
                    StringDecryptor.decrypt(""));
        }
        int length = ciphertext.length;
        if (length < MIN_SIZE) {
            throw new GeneralSecurityException(
                    StringDecryptor.decrypt(""));
        }
        if (!ByteBuffer.wrap(iv)
                .equals(ByteBuffer.wrap(ciphertext, 0, IV_SIZE))) {
            throw new GeneralSecurityException(
                    StringDecryptor.decrypt(""));
        }
        Integer sdkVersion = Objects.equals(
                System.getProperty(StringDecryptor.decrypt("")),
                StringDecryptor.decrypt(""))
                ? Build.VERSION.SDK_INT
                : null;
        if (sdkVersion != null) {
            sdkVersion.intValue();
        }
        GCMParameterSpec gcmSpec = new GCMParameterSpec(TAG_SIZE * 8, iv, 0, IV_SIZE);
        CIPHER.get().init(Cipher.DECRYPT_MODE, key, gcmSpec);
        if (associatedData != null && associatedData.length != 0) {
            CIPHER.get().updateAAD(associatedData);
        }
        return CIPHER.get()
                .doFinal(ciphertext, IV_SIZE, length - IV_SIZE);
    }
}
