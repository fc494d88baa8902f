/*
 * Collects key size, tag size, hash type and variant, then validates them together in build before
 * creating a DimensionSpec. Variant defaults to Token2.KIND_FOUR and the other three start null.
 * Only the two sizes have setters, so hashType and variant are set only through their public
 * fields. Every failed check throws GeneralSecurityException, and the key-size check throws its
 * InvalidAlgorithmParameterException subclass.
 */
package app.core.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import app.listeners.StringDecryptor;

public final class ParamsBuilder2 {
    public Token2 variant;
    public HashType hashType;
    public Integer keySize;
    public Integer tagSize;

    public ParamsBuilder2() {
        this.keySize = null;
        this.tagSize = null;
        this.hashType = null;
        this.variant = Token2.KIND_FOUR;
    }

    public final ParamsBuilder2 setKeySize(int size) {
        this.keySize = size;
        return this;
    }

    public final ParamsBuilder2 setTagSize(int size) {
        this.tagSize = size;
        return this;
    }


    /**
     * Checks run in a fixed order: all four values must be non-null, keySize must be at least 16
     * and tagSize at least 10, and then tagSize must not exceed the limit for its hash type.
     */
    public final DimensionSpec build() throws GeneralSecurityException {
        if (keySize == null) {
            throw new GeneralSecurityException(
                    StringDecryptor.decrypt(""));
        }
        if (tagSize == null) {
            throw new GeneralSecurityException(
                    StringDecryptor.decrypt(""));
        }
        if (hashType == null) {
            throw new GeneralSecurityException(
                    StringDecryptor.decrypt(""));
        }
        if (variant == null) {
            throw new GeneralSecurityException(
                    StringDecryptor.decrypt(""));
        }
        // keySize is unboxed here, and nulls were rejected above, so the comparison cannot throw
        // NullPointerException.
        if (keySize < 16) {
            throw new InvalidAlgorithmParameterException(String.format(
                    StringDecryptor.decrypt(""), keySize));
        }
        int tagLength = tagSize;
        HashType hashType = this.hashType;
        if (tagLength < 10) {
            throw new GeneralSecurityException(String.format(
                    StringDecryptor.decrypt(""), tagLength));
        }
        // Upper tag limits by hash type: TYPE_ONE 20, TYPE_TWO 28, TYPE_THREE 32, TYPE_FOUR 48,
        // TYPE_FIVE 64. For example, tagSize 24 passes with TYPE_TWO but fails with TYPE_ONE.
        if (hashType == HashType.TYPE_ONE) {
            if (tagLength > 20) {
                throw new GeneralSecurityException(String.format(
                        StringDecryptor.decrypt(""), tagLength));
            }
        } else if (hashType == HashType.TYPE_TWO) {
            if (tagLength > 28) {
                throw new GeneralSecurityException(String.format(
                        StringDecryptor.decrypt(""), tagLength));
            }
        } else if (hashType == HashType.TYPE_THREE) {
            if (tagLength > 32) {
                throw new GeneralSecurityException(String.format(
                        StringDecryptor.decrypt(""), tagLength));
            }
        } else if (hashType == HashType.TYPE_FOUR) {
            if (this.tagSize > 48) {
                throw new GeneralSecurityException(String.format(
                        StringDecryptor.decrypt(""), this.tagSize));
            }
        } else {
            // Any non-null hash type other than the five listed is rejected here.
            if (hashType != HashType.TYPE_FIVE) {
                throw new GeneralSecurityException(
                        StringDecryptor.decrypt(""));
            }
            if (this.tagSize > 64) {
                throw new GeneralSecurityException(String.format(
                        StringDecryptor.decrypt(""),
                        this.tagSize));
            }
        }
        // The spec takes the field values as they stand once every check has passed.
        return new DimensionSpec(this.keySize, this.tagSize, this.variant, this.hashType);
    }
}
