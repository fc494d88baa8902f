package app.core.internal;

import java.security.GeneralSecurityException;

/** ParamsBuilder2 (the HMAC parameters builder) under the names CipherSettings uses: sizes in bytes, build() checks them there. */
public final class DimensionSpecBuilder {
    public Token2 variant = Token2.KIND_FOUR;
    public HashType hashType;
    private Integer keySizeBytes;
    private Integer tagSizeBytes;

    public final DimensionSpecBuilder setKeySizeBytes(int size) {
        this.keySizeBytes = size;
        return this;
    }

    public final DimensionSpecBuilder setTagSizeBytes(int size) {
        this.tagSizeBytes = size;
        return this;
    }

    public final DimensionSpec build() throws GeneralSecurityException {
        ParamsBuilder2 builder = new ParamsBuilder2();
        if (this.keySizeBytes != null) {
            builder.setKeySize(this.keySizeBytes);
        }
        if (this.tagSizeBytes != null) {
            builder.setTagSize(this.tagSizeBytes);
        }
        builder.variant = this.variant;
        builder.hashType = this.hashType;
        return builder.build();
    }
}
