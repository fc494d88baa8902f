// Replacement for Tink's HmacParameters.HashType, renamed into this package by the app's build: the HMAC hash, SHA-1 (TYPE_ONE) to SHA-512 (TYPE_FIVE).
package app.core.internal;

public enum HashType {
    TYPE_ONE,
    TYPE_TWO,
    TYPE_THREE,
    TYPE_FOUR,
    TYPE_FIVE;

    // The names AeadConfigRegistry's HMAC presets use.
    public static final HashType SHA256 = TYPE_THREE;
    public static final HashType SHA512 = TYPE_FIVE;

    // The names AesParametersBuilder uses: each hash by the longest tag it gives (bytes).
    public static final HashType LIMIT_20 = TYPE_ONE;
    public static final HashType LIMIT_28 = TYPE_TWO;
    public static final HashType LIMIT_32 = TYPE_THREE;
    public static final HashType LIMIT_48 = TYPE_FOUR;
    public static final HashType LIMIT_64 = TYPE_FIVE;
}
