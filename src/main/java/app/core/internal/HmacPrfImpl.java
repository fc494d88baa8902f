/*
 * Computes a truncated HMAC of its input as a ByteTransform with a fixed key. The constructor
 * requires the FIPS-compatibility check to pass, rejects keys shorter than 16 bytes, maps the hash
 * name to its output length in bytes, and fetches a Mac once so setup errors surface at
 * construction. Each thread gets its own Mac through macHolder; transform feeds the data,
 * finishes, and keeps the leading bytes.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;

public final class HmacPrfImpl implements ByteTransform {
    public final String algorithm;
    public final Key key;
    public final int macLength;
    /**
     * One Mac per thread, because a Mac instance must not be used by several threads at once.
     */
    public final ThreadLocal macHolder;

    public HmacPrfImpl(String hash, Key key) throws GeneralSecurityException {
        // The first get() runs only at the end of the constructor, after algorithm, key and
        // macLength are set.
        this.macHolder = new MacThreadLocal(this);
        if (Preconditions.isFipsCompatible(2)) {
            this.algorithm = hash;
            this.key = key;
            byte[] keyBytes = key.getEncoded();
            // 16 bytes is a 128-bit minimum key size.
            if (keyBytes.length < 16) {
                String message = StringDecryptor.decrypt("");
                throw new InvalidAlgorithmParameterException(message);
            }
            byte b;
            // The name is mapped to an index 0 to 4; any other name gives -1 and reaches the
            // default branch, which throws NoSuchAlgorithmException with the name appended.
            if (hash.equals(StringDecryptor.decrypt(""))) {
                b = 0;
            } else if (hash.equals(StringDecryptor.decrypt(""))) {
                b = 1;
            } else if (hash.equals(StringDecryptor.decrypt(""))) {
                b = 2;
            } else if (hash.equals(StringDecryptor.decrypt(""))) {
                b = 3;
            } else if (hash.equals(StringDecryptor.decrypt(""))) {
                b = 4;
            } else {
                b = -1;
            }
            // Output length in bytes for each supported hash
            switch (b) {
                case 0:
                    this.macLength = 20;
                    break;
                case 1:
                    this.macLength = 28;
                    break;
                case 2:
                    this.macLength = 32;
                    break;
                case 3:
                    this.macLength = 48;
                    break;
                case 4:
                    this.macLength = 64;
                    break;
                default:
                    String notSupportedPrf = StringDecryptor.decrypt("").concat(hash);
                    throw new NoSuchAlgorithmException(notSupportedPrf);
            }
            // Ensure that creating a Mac instance does not fail.
            this.macHolder.get();
        } else {
            String notSupportedExc = StringDecryptor.decrypt("");
            throw new GeneralSecurityException(notSupportedExc);
        }
    }

    @Override
    public final byte[] transform(byte[] data, int outputLength) throws InvalidAlgorithmParameterException {
        // With a 32-byte MAC, outputLength 16 returns the first 16 bytes, 32 returns all of them,
        // and 40 is rejected here; a negative length makes Arrays.copyOf throw
        // NegativeArraySizeException.
        if (outputLength > this.macLength) {
            String message = StringDecryptor.decrypt("");
            throw new InvalidAlgorithmParameterException(message);
        }
        ((Mac) this.macHolder.get()).update(data);
        // doFinal also resets the Mac, leaving this thread's instance ready for the next call.
        byte[] calculatedMac = ((Mac) this.macHolder.get()).doFinal();
        return Arrays.copyOf(calculatedMac, outputLength);
    }
}
