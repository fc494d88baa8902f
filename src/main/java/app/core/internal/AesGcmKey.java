package app.core.internal;

/** Tink's AES-GCM parameters: the key size in bytes and the output prefix variant (as VariantConverter maps them: RAW = Tink prefix, TINK = crunchy prefix, LEGACY = no prefix). */
public final class AesGcmKey extends AbstractMetadata {
    public final int keySize;
    public final KeyPrefixType variant;

    public AesGcmKey(int keySize, KeyPrefixType variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean isReady() {
        return this.variant != KeyPrefixType.LEGACY;
    }
}
