package app.core.internal;

/** The HMAC hashes (HashType) under the name CipherSettings uses. */
public final class DigestType {
    public static final HashType SHA256 = HashType.SHA256;
    public static final HashType SHA512 = HashType.SHA512;

    private DigestType() {
    }
}
