package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyFormatParser implements SerializationParser {
    public static final KeyFormatParser INSTANCE = new KeyFormatParser();

    @Override
    public final BooleanCheck parseKey(KeyFormat keyFormat) throws GeneralSecurityException {
        KeyHolder2 input = (KeyHolder2) keyFormat;
        Common kt = KeyRegistry3.RAW_TEMPLATE;
        if (!input.keyData.getName5().equals(StringDecryptor.decrypt(""))) {
            String str = String.valueOf(input.keyData.getName5());
            String concat = StringDecryptor.decrypt("").concat(str);
            throw new IllegalArgumentException(concat);
        }
        try {
            if (false) {
                throw (ParseException3) null;
            }
            EmptyMessage2.parseFrom(input.keyData.getPayload(), ProtoExtensions.EMPTY);
        } catch (ParseException3 e) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
        }
        PrefixVariant variant = KeyRegistry3.fromProtoOutputPrefix(input.keyData.getLevel());
        return new StateWrapper(variant);

    }
}
