/*
 * Builds a key from raw bytes after checking a FIPS precondition and the key size, and accepts an
 * IV length no larger than the thread-local cipher's block size.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CipherKey implements Marker17 {
    /**
     * One cipher per thread, used here only to read the block size.
     */
    public static final ThreadLocal blockCipher = new CipherThreadLocal2();
    public final SecretKeySpec keySpec;
    public final int blockSize;
    public final int ivSize;

    public CipherKey(byte[] keyValue, int ivSize) throws GeneralSecurityException {
        if (!Preconditions.isFipsCompatible(2)) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }

        CipherKeyValidator.checkKeySize(keyValue.length);

        this.keySpec = new SecretKeySpec(keyValue, StringDecryptor.decrypt(""));
        this.blockSize = ((Cipher) blockCipher.get()).getBlockSize();

        // Example: with a 16-byte block, ivSize 12 is kept while 20 throws
        // GeneralSecurityException.
        if (ivSize <= this.blockSize) {
            this.ivSize = ivSize;
        } else {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }
}
