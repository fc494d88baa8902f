package app.core.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Tink's AES-EAX parameters builder (KeyTemplates4; KeyCreator5 under its other names): key size 16, 24 or 32 bytes,
 * IV size 12 or 16 bytes, the fixed 16-byte tag and the output prefix variant (no prefix unless set).
 */
public final class KeyParametersBuilder {
    public Integer keySize = null;
    public Integer ivSize = null;
    public Integer tagSize = null;
    public ValueTag variant = ValueTag.FALLBACK;

    public final KeyParametersBuilder setKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size != 16 && size != 24 && size != 32) {
            throw new InvalidAlgorithmParameterException("key size must be 16, 24 or 32 bytes: " + size);
        }
        this.keySize = size;
        return this;
    }

    public final KeyParametersBuilder setIvSize(int size) throws InvalidAlgorithmParameterException {
        if (size != 12 && size != 16) {
            throw new InvalidAlgorithmParameterException("IV size must be 12 or 16 bytes: " + size);
        }
        this.ivSize = size;
        return this;
    }

    public final KeyParametersBuilder withDefaultTagSize() {
        this.tagSize = 16;
        return this;
    }

    /** KeyCreator5's name for setKeySize. */
    public final KeyParametersBuilder setMode(int size) throws InvalidAlgorithmParameterException {
        return setKeySize(size);
    }

    /** KeyCreator5's name for setIvSize. */
    public final KeyParametersBuilder setFormat(int size) throws InvalidAlgorithmParameterException {
        return setIvSize(size);
    }

    /** KeyCreator5's name for withDefaultTagSize. */
    public final KeyParametersBuilder validate() {
        return withDefaultTagSize();
    }

    public final KeyParameters build() throws GeneralSecurityException {
        if (this.keySize == null || this.ivSize == null || this.tagSize == null || this.variant == null) {
            throw new GeneralSecurityException("key size, IV size, tag size and variant are all needed");
        }
        return new KeyParameters(this.keySize.intValue(), this.ivSize.intValue(), this.variant);
    }
}
