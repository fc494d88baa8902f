package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's AES-GCM key serializer (VariantConverter.keySerializer): writes an AesGcmParameters key as its key proto
 * (ProtoConfig2: version 0, the key bytes) under the AES-GCM type url, with the key's output prefix type and id.
 */
public final class ParamsConverter implements KeyCreator3 {
    public static final ParamsConverter INSTANCE = new ParamsConverter();

    @Override
    public final KeyFormat createKey(KeyFormatParams keyFormat, Singleton2 access) throws GeneralSecurityException {
        AesGcmParameters key = (AesGcmParameters) keyFormat;
        MessageBuilder builder = ProtoConfig2.newBuilder();
        byte[] keyBytes = key.nonce.toByteArray();
        builder.ensureMutable();
        ProtoConfig2.setPayload((ProtoConfig2) builder.message, ByteString.copyFrom(keyBytes, 0, keyBytes.length));
        ByteString value = ((ProtoConfig2) builder.build()).toByteString();
        return EncryptedKeyset.create(new String(VariantConverter.typeUrl.toByteArray()), value, KeyTypeOptions.DEFAULT,
                VariantConverter.fromProtoVariant(key.key.variant), key.keyId);
    }
}
