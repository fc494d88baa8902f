/*
 * Collects AES-GCM key parameters through chained setters and turns them into an AesGcmKey in
 * build. build checks the key size, variant, IV size and tag size in that order and throws
 * GeneralSecurityException at the first one still null. Key size is validated as it is set, while
 * IV and tag sizes come only from the two default setters.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class CipherParamsBuilder {
    public Integer keySize = null;
    public Integer ivSize = null;
    public Integer tagSize = null;
    /**
     * Starts as LEGACY, so the variant check in build fails only if a caller assigns null
     * explicitly.
     */
    public KeyPrefixType variant = KeyPrefixType.LEGACY;

    public final AesGcmKey build() throws GeneralSecurityException {
        if (this.keySize == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else if (this.variant == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else if (this.ivSize == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else if (this.tagSize != null) {
            int intValue = this.keySize.intValue();
            this.ivSize.intValue();
            this.tagSize.intValue();
            // Reaching here means all four fields are non-null, so the intValue calls cannot throw
            // NullPointerException.
            return new AesGcmKey(intValue, this.variant);
        } else {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }

    public final CipherParamsBuilder setKeySize(int i) throws InvalidAlgorithmParameterException {
        // Accepts only 16, 24 or 32, the byte lengths of AES-128, AES-192 and AES-256 keys; for
        // example, 20 throws and leaves any earlier keySize in place.
        if (i == 16 || i == 24 || i == 32) {
            this.keySize = Integer.valueOf(i);
            return this;
        }
        Object[] objArr = {Integer.valueOf(i)};
        throw new InvalidAlgorithmParameterException(String.format(StringDecryptor.decrypt(""), objArr));
    }

    public final CipherParamsBuilder withDefaultIvSize() {
        // Overwrites any earlier value, since no other setter for the IV size exists.
        this.ivSize = 12;
        return this;
    }

    public final CipherParamsBuilder withDefaultTagSize() {
        this.tagSize = 16;
        return this;
    }
}
