/*
 * Holds four key-format handlers, created once when the class loads, along with static conversions
 * between configuration and message forms. Two of the handlers are keyed on the shared keyTypeUrl
 * bytes, and the other two are keyed only by their class pairs. toOutputPrefixType and
 * fromOutputPrefixType translate between KeyParams and ValueTag, and either one throws
 * GeneralSecurityException for a value it does not map.
 */
package app.core.internal;

import app.listeners.StringDecryptor;
import app.ui.helper.util.UiHelper;

import java.security.GeneralSecurityException;

public final class KeyFormatConverter {
    public static final KeySerializer aesGcmFormat;
    public static final ByteData keyTypeUrl = ByteUtils.fromAscii(StringDecryptor.decrypt(""));
    public static final KeyManagerBase aesCtrHmacFormat;
    public static final KeyTypePair ecdsaParamsFormat;
    public static final PrimitiveFactory hmacFormat;

    static {
        KeyTypePair registerKeyFormat;
        registerKeyFormat = new VerifyPrimitiveWrapper(KeyParameters.class, KeyHolder2.class, KeyFactory5.INSTANCE);
        ecdsaParamsFormat = registerKeyFormat;
        aesGcmFormat = new DelegatingPrimitiveWrapper(keyTypeUrl, KeyHolder2.class, KeyCreator5.INSTANCE);
        hmacFormat = new WrappedKeyManager(ParamsHolder.class, EncryptedKeyset.class, ParamsKeyFactory.INSTANCE);
        aesCtrHmacFormat = new SigningPrimitiveWrapper(keyTypeUrl, EncryptedKeyset.class, SigningKeyFactory.INSTANCE);
    }

    /**
     * The value copied into the message is config.tagSize. ensureMutable is called before setValue
     * writes directly to builder.message.
     */
    public static ConfigMessage6 toKeyFormat(KeyParameters config) {
        MessageBuilder newBuilder = ConfigMessage6.newBuilder();
        int ivSize = config.tagSize;
        newBuilder.ensureMutable();
        ConfigMessage6.setValue((ConfigMessage6) newBuilder.message, ivSize);
        return (ConfigMessage6) newBuilder.build();
    }

    public static ValueTag toOutputPrefixType(KeyParams params) throws GeneralSecurityException {
        // The mapping goes by enum ordinal, so reordering the KeyParams constants changes the
        // results. Ordinals 2 and 4 both give ALTERNATE. Ordinal 0, or any ordinal above 4,
        // throws, with getValue included in the message.
        switch (params.ordinal()) {
            case 1:
                return ValueTag.DEFAULT;
            case 2:
            case 4:
                return ValueTag.ALTERNATE;
            case 3:
                return ValueTag.FALLBACK;
            default:
                throw new GeneralSecurityException(UiHelper.appendDecodedInt("", new StringBuilder(), params.getValue()));
        }
    }

    public static KeyParams fromOutputPrefixType(ValueTag outputPrefixType) throws GeneralSecurityException {
        // The comparisons use equals on the constants, so a null argument matches none of them. It
        // then falls through to the throw, and the message ends in "null".
        if (ValueTag.DEFAULT.equals(outputPrefixType)) {
            return KeyParams.TINK;
        }
        if (ValueTag.ALTERNATE.equals(outputPrefixType)) {
            return KeyParams.LEGACY;
        }
        if (ValueTag.FALLBACK.equals(outputPrefixType)) {
            return KeyParams.RAW;
        }
        throw new GeneralSecurityException(StringDecryptor.decrypt("").concat(String.valueOf(outputPrefixType)));
    }
}
