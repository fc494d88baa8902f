package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyTemplateRegistry {

    public static final PrimitiveBase AES256_GCM_TEMPLATE_RAW =
            new KeyFactoryWrapper(
                    KeyDescriptor.class, Marker16.class, RawKeyCreator.INSTANCE);

    public static final PrimitiveBase AES256_GCM_TEMPLATE =
            new KeyFactoryWrapper(
                    KeyDescriptor.class, MarkerA.class, TemplateKeyCreator.INSTANCE);

    public static final KeyProtoFactory HMAC_TEMPLATE =
            new KeyProtoFactory(
                            StringDecryptor.decrypt(""),
                            MarkerA.class,
                            KeyTypeOptions.DEFAULT_OPTIONS,
                            ConfigMessage23.parser());

    public static void validateKeySize(RangeSpec rangeSpec) throws GeneralSecurityException {
        if (rangeSpec.offset != 32) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }
}
