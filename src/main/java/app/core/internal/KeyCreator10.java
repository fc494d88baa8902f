package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's HMAC key parser (KeyTemplates3.signingWrapper; name clash: KeyCreator7 is the AES-GCM key creator): reads a
 * serialized HMAC key (ConfigMessage: version 0, params, key bytes) back into a PrimitiveConfig key, built by KeyBuilder.
 */
public final class KeyCreator10 implements KeyFactory2 {
    public static final KeyCreator10 INSTANCE = new KeyCreator10();

    @Override
    public final KeyFormatParams newKey(KeyResult format, Singleton2 access) throws GeneralSecurityException {
        EncryptedKeyset keyset = (EncryptedKeyset) format;
        if (!keyset.keysetName.equals(new String(KeyTemplates3.asciiData.toByteArray()))) {
            throw new IllegalArgumentException("not an HMAC key: " + keyset.keysetName);
        }
        ConfigMessage key = ConfigMessage.parseFrom(keyset.aead, ExtensionRegistry.EMPTY);
        if (key.getVersion() != 0) {
            throw new GeneralSecurityException("only version 0 keys are read");
        }
        ByteString keyValue = key.getUnknownFields();
        ParamsBuilder2 paramsBuilder = new ParamsBuilder2();
        paramsBuilder.setKeySize(keyValue.size());
        paramsBuilder.setTagSize(key.getConfig().getCount());
        paramsBuilder.hashType = (HashType) KeyTemplates3.hashTypeMap.fromProtoValue(key.getConfig().getKind());
        paramsBuilder.variant = (Token2) KeyTemplates3.paramsToVariant.fromProtoValue(keyset.outputPrefixType);
        KeyBuilder builder = new KeyBuilder();
        builder.keyParams = paramsBuilder.build();
        builder.keyMaterial = SecureBytes.wrap(keyValue.toByteArray());
        builder.idRequirement = keyset.idRequirement;
        return builder.build();
    }
}
