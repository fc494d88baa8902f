package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * The proto serialization constants of the TypedKey parameters: the key type url (hidden: "") and the mapping between
 * the proto output prefix types and the TagToken variants (VARIANT_A: the 0x01 prefix, TINK; VARIANT_B: the 0x00
 * prefix, CRUNCHY; VARIANT_C: no prefix, RAW), as ParamsBuilder writes the prefixes.
 */
public final class TagTokens {
    public static final ByteData keyBytes = ByteUtils.fromAscii("");

    private TagTokens() {
    }

    public static TagToken forPrefixType(KeyParams prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return TagToken.VARIANT_A;
            case CRUNCHY:
                return TagToken.VARIANT_B;
            case RAW:
                return TagToken.VARIANT_C;
            default:
                throw new GeneralSecurityException(String.valueOf(prefixType));
        }
    }

    public static KeyParams toPrefixType(TagToken variant) throws GeneralSecurityException {
        if (variant == TagToken.VARIANT_A) {
            return KeyParams.TINK;
        }
        if (variant == TagToken.VARIANT_B) {
            return KeyParams.CRUNCHY;
        }
        if (variant == TagToken.VARIANT_C) {
            return KeyParams.RAW;
        }
        throw new GeneralSecurityException(String.valueOf(variant));
    }
}
