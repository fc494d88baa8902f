/*
 * Turns a serialized key format into a TypedKey. createKey checks the format's type URL, parses
 * the value bytes into a KeyFormatMessage and validates its two numbers. It then maps the key's
 * prefix type to a TagToken. Every rejected input ends in an exception rather than a null result.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Has no instance state, so the single shared INSTANCE can serve every caller.
 */
public final class AesKeyFactory implements KeyManager {
    public static final AesKeyFactory INSTANCE = new AesKeyFactory();

    @Override
    public final BooleanCheck createKey(KeyFormat keyFormat) throws GeneralSecurityException {
        KeyHolder2 protoKeyFormat = (KeyHolder2) keyFormat;
        ByteData config = TagTokens.keyBytes;
        // Only the one expected type URL is handled. Any other URL falls to the final branch,
        // which throws IllegalArgumentException with the URL appended to the message.
        if (protoKeyFormat.keyData.getTypeUrl().equals(StringDecryptor.decrypt(""))) {
            try {
                KeyFormatMessage parseFrom = KeyFormatMessage.parseFrom(protoKeyFormat.keyData.getValue(), ExtensionRegistry.EMPTY);
                // A non-zero second value is rejected with GeneralSecurityException; only zero
                // goes on.
                if (parseFrom.getSecondValue() == 0) {
                    TagToken variant = TagToken.VARIANT_C;
                    int firstValue = parseFrom.getFirstValue();
                    // Only 16 or 32 pass. For example, 24 throws
                    // InvalidAlgorithmParameterException with 24 formatted into the message.
                    if (firstValue != 16 && firstValue != 32) {
                        Object[] objArr = {Integer.valueOf(firstValue)};
                        throw new InvalidAlgorithmParameterException(String.format(StringDecryptor.decrypt(""), objArr));
                    }
                    Integer valueOf = Integer.valueOf(firstValue);
                    // A prefix type with no matching TagToken gives null, which is reported as
                    // GeneralSecurityException instead of building a key.
                    TagToken fromKeyType = TagTokens.forPrefixType(protoKeyFormat.keyData.getPrefixType());
                    if (valueOf == null) {
                        throw new GeneralSecurityException(StringDecryptor.decrypt(""));
                    } else if (fromKeyType != null) {
                        return new TypedKey(valueOf.intValue(), fromKeyType);
                    } else {
                        throw new GeneralSecurityException(StringDecryptor.decrypt(""));
                    }
                } else {
                    throw new GeneralSecurityException(StringDecryptor.decrypt(""));
                }
            } catch (PoolException e) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
            }
        } else {
            String typeUrl = protoKeyFormat.keyData.getTypeUrl();
            StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
            sb.append(typeUrl);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
