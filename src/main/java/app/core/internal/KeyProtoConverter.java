package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's AES-CTR-HMAC AEAD proto serialization helpers (KeyFactoryImpl): the type url (hidden in the app, so empty as in
 * the other serializations), the HMAC params of the parameters (hash and tag size) and the output prefix type of a
 * variant (Mode ALT Tink, NONE crunchy, OTHER no prefix: GUESS by declaration order; OTHER is the one without id).
 */
public final class KeyProtoConverter {
    public static final ByteData TYPE_URL = ByteData.EMPTY;

    private KeyProtoConverter() {
    }

    public static KindCountMessage toProto(CacheKey3 parameters) throws GeneralSecurityException {
        MessageBuilder builder = KindCountMessage.newBuilder();
        builder.ensureMutable();
        KindCountMessage.setKind((KindCountMessage) builder.message, (CountKind) KeyTemplates3.hashTypeMap.lookup(parameters.detail));
        builder.ensureMutable();
        KindCountMessage.setCount((KindCountMessage) builder.message, parameters.quaternary);
        return (KindCountMessage) builder.build();
    }

    public static KeyParams fromCurveVariant(Mode variant) throws GeneralSecurityException {
        if (variant == Mode.ALT) {
            return KeyParams.TINK;
        }
        if (variant == Mode.NONE) {
            return KeyParams.CRUNCHY;
        }
        if (variant == Mode.OTHER) {
            return KeyParams.RAW;
        }
        throw new GeneralSecurityException("unknown variant: " + variant);
    }
}
