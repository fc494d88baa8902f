package app.core.internal;

/**
 * Tink's AES-CTR-HMAC AEAD key, renamed into this package (KeyCreator8 serializes it): its parameters (CacheKey3), the
 * AES key bytes, the HMAC key bytes and the id requirement.
 */
public final class KeyFormatSpec extends Placeholder8 {
    public final CacheKey3 params;
    public final SecureBytes publicKey;
    public final SecureBytes secret;
    public final Integer idRequirement;

    public KeyFormatSpec(CacheKey3 params, SecureBytes aesKeyBytes, SecureBytes hmacKeyBytes, Integer idRequirement) {
        this.params = params;
        this.publicKey = aesKeyBytes;
        this.secret = hmacKeyBytes;
        this.idRequirement = idRequirement;
    }
}
