package app.core.internal;

import java.security.GeneralSecurityException;

/** Builds a RangeSpec (key size, tag size, output-prefix variant), as CipherSettings fills it; every part must be set. */
public final class RangeSpecBuilder {
    public StringEnum variant;
    private Integer keySizeBytes;
    private Integer tagSizeBytes;

    public final RangeSpecBuilder setKeySizeBytes(int size) {
        this.keySizeBytes = size;
        return this;
    }

    public final RangeSpecBuilder setTagSizeBytes(int size) {
        this.tagSizeBytes = size;
        return this;
    }

    public final RangeSpec build() throws GeneralSecurityException {
        if (this.keySizeBytes == null || this.tagSizeBytes == null || this.variant == null) {
            throw new GeneralSecurityException("key size, tag size and variant must be set");
        }
        return new RangeSpec(this.keySizeBytes, this.tagSizeBytes, this.variant);
    }
}
