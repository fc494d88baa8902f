/*
 * Turns a KeyHolder2 into parameters. It checks the key data's type name against one expected
 * name, then checks that the payload parses as EmptyMessage2, then wraps the variant derived from
 * the output-prefix level in a StateWrapper.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyFormatParser implements KeyManager {
    public static final KeyFormatParser INSTANCE = new KeyFormatParser();

    @Override
    public final BooleanCheck createKey(KeyFormat keyFormat) throws GeneralSecurityException {
        KeyHolder2 input = (KeyHolder2) keyFormat;
        ByteData kt = KeyPrefixRegistry.KEY_TYPE_ID;
        // A name mismatch throws IllegalArgumentException with the actual name appended, rather
        // than GeneralSecurityException.
        if (!input.keyData.getName5().equals(StringDecryptor.decrypt(""))) {
            String str = String.valueOf(input.keyData.getName5());
            String concat = StringDecryptor.decrypt("").concat(str);
            throw new IllegalArgumentException(concat);
        }
        try {
            if (false) {
                throw (ParseException3) null;
            }
            // The parsed message is discarded, so this call only confirms the payload is
            // well-formed. A ParseException3 becomes GeneralSecurityException with the cause kept.
            EmptyMessage2.parseFrom(input.keyData.getPayload(), ExtensionRegistry.EMPTY);
        } catch (ParseException3 e) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
        }
        TypeTag variant = KeyPrefixRegistry.fromProtoOutputPrefix(input.keyData.getLevel());
        return new StateWrapper(variant);

    }
}
