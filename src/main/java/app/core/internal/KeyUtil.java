package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's AES-CMAC proto serialization helpers, renamed into this package: the AES-CMAC type url (under each name its
 * callers use), the params message of a parameters object (its tag size) and the conversion between the parameters'
 * variant (StringEnum A Tink, B crunchy, C legacy, D no prefix) and the proto output prefix type.
 */
public final class KeyUtil {
    /** The type url of AES-CMAC keys (hidden in the app, so empty here as in the other serializations). */
    public static final ByteData DEFAULT_DATA = ByteData.EMPTY;
    public static final ByteData BYTE_DATA = DEFAULT_DATA;
    public static final ByteData INSTANCE = DEFAULT_DATA;

    private KeyUtil() {
    }

    /** The params message of AES-CMAC parameters: their tag size. */
    public static ConfigMessage6 createHeader(RangeSpec parameters) {
        MessageBuilder builder = ConfigMessage6.newBuilder();
        builder.ensureMutable();
        ConfigMessage6.setValue((ConfigMessage6) builder.message, parameters.length);
        return (ConfigMessage6) builder.build();
    }

    /** The proto output prefix type of a variant. */
    public static KeyParams createParams(StringEnum variant) throws GeneralSecurityException {
        if (variant == StringEnum.VARIANT_A) {
            return KeyParams.TINK;
        }
        if (variant == StringEnum.VARIANT_B) {
            return KeyParams.CRUNCHY;
        }
        if (variant == StringEnum.VARIANT_C) {
            return KeyParams.LEGACY;
        }
        if (variant == StringEnum.VARIANT_D) {
            return KeyParams.RAW;
        }
        throw new GeneralSecurityException("unknown variant: " + variant);
    }

    /** KeyCreator4's name for createParams. */
    public static KeyParams createPayload(StringEnum variant) throws GeneralSecurityException {
        return createParams(variant);
    }

    /** The variant of a proto output prefix type. */
    public static StringEnum toVariant(KeyParams outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return StringEnum.VARIANT_A;
            case CRUNCHY:
                return StringEnum.VARIANT_B;
            case LEGACY:
                return StringEnum.VARIANT_C;
            case RAW:
                return StringEnum.VARIANT_D;
            default:
                throw new GeneralSecurityException("unknown output prefix type: " + outputPrefixType);
        }
    }
}
