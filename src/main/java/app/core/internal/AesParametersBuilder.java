/*
 * Collects AES parameters one setter at a time and turns them into a CacheKey3 only after every
 * field is present and the rounds value fits the chosen variant. Each setter checks its own range
 * and returns the builder, so calls chain; out-of-range input throws and leaves the field
 * unchanged. The setters can run in any order, but build must come last, and build only checks for
 * null, not the ranges.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class AesParametersBuilder {
    public Integer keySize = null;
    public Integer ivSize = null;
    public Integer tagSize = null;
    public Integer rounds = null;
    /**
     * variant and prefixType have no setter here, so callers assign these public fields directly;
     * prefixType starts at Mode.OTHER, and only an explicit null makes build fail on it.
     */
    public HashType variant = null;
    public Mode prefixType = Mode.OTHER;

    /**
     * Only 16, 24 or 32 is accepted; 20, for example, throws with the value formatted into the
     * message.
     */
    public final AesParametersBuilder setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i == 16 || i == 24 || i == 32) {
            this.keySize = Integer.valueOf(i);
            return this;
        }
        throw new InvalidAlgorithmParameterException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(i)}));
    }

    /**
     * Any value of 16 or more is accepted, with no upper bound.
     */
    public final AesParametersBuilder setIvSize(int i) throws InvalidAlgorithmParameterException {
        if (i >= 16) {
            this.ivSize = Integer.valueOf(i);
            return this;
        }
        throw new InvalidAlgorithmParameterException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(i)}));
    }

    /**
     * Accepts 12 to 16 inclusive; unlike the two setters above it throws a plain
     * GeneralSecurityException.
     */
    public final AesParametersBuilder setTagSize(int i) throws GeneralSecurityException {
        if (i < 12 || i > 16) {
            throw new GeneralSecurityException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(i)}));
        }
        this.tagSize = Integer.valueOf(i);
        return this;
    }

    /**
     * Sets only a lower bound of 10; the upper bound depends on variant and is enforced in build.
     */
    public final AesParametersBuilder setRounds(int i) throws GeneralSecurityException {
        if (i >= 10) {
            this.rounds = Integer.valueOf(i);
            return this;
        }
        throw new GeneralSecurityException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(i)}));
    }

    /**
     * Null checks run in field order, so the first missing field decides which exception is
     * thrown.
     */
    public final CacheKey3 build() throws GeneralSecurityException {
        if (this.keySize == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else if (this.ivSize == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else if (this.tagSize == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else if (this.rounds == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else if (this.variant == null) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        } else if (this.prefixType != null) {
            int intValue = this.rounds.intValue();
            HashType variant = this.variant;
            HashType variant2 = HashType.LIMIT_20;
            // Each variant caps rounds at the number in its name: rounds 25 fails under LIMIT_20
            // but passes under LIMIT_28 or higher.
            if (variant == variant2) {
                if (intValue > 20) {
                    throw new GeneralSecurityException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(intValue)}));
                }
            } else if (variant == HashType.LIMIT_28) {
                if (intValue > 28) {
                    throw new GeneralSecurityException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(intValue)}));
                }
            } else if (variant == HashType.LIMIT_32) {
                if (intValue > 32) {
                    throw new GeneralSecurityException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(intValue)}));
                }
            } else if (variant == HashType.LIMIT_48) {
                if (intValue > 48) {
                    throw new GeneralSecurityException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(intValue)}));
                }
            } else if (variant != HashType.LIMIT_64) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            } else if (intValue > 64) {
                throw new GeneralSecurityException(String.format(StringDecryptor.decrypt(""), new Object[]{Integer.valueOf(intValue)}));
            }
            return new CacheKey3(this.keySize.intValue(), this.ivSize.intValue(), this.tagSize.intValue(), this.rounds.intValue(), this.prefixType, this.variant);
        } else {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }
}
