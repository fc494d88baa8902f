// Replacement for Tink's AES-CTR-HMAC AEAD key, renamed into this package by the app's build: the AES and HMAC key bytes, the HMAC parameters and the output prefix.
package app.core.internal;

public final class CipherKeyFormat implements KeyFormatParams {
    public final SecureBytes aesParams;
    public final SecureBytes keyBytes;
    public final Params hmacParams;
    public final ByteData ivBytes;

    public CipherKeyFormat(SecureBytes aesKey, SecureBytes hmacKey, Params params, ByteData outputPrefix) {
        this.aesParams = aesKey;
        this.keyBytes = hmacKey;
        this.hmacParams = params;
        this.ivBytes = outputPrefix;
    }

    /** The key's parameters: IV size, HMAC hash and tag size. */
    public static final class Params {
        public final int ivSize;
        public final HashType hashType;
        public final int tagSize;

        public Params(int ivSize, HashType hashType, int tagSize) {
            this.ivSize = ivSize;
            this.hashType = hashType;
            this.tagSize = tagSize;
        }
    }
}
