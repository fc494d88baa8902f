package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyDeriver implements KeyFactory2 {
    public static final KeyDeriver INSTANCE = new KeyDeriver();

    @Override
    public final Placeholder8 newKey(KeyResult format, Singleton2 randomBytes) throws GeneralSecurityException {
        EncryptedKeyset keyset = (EncryptedKeyset) format;
        KeyAccess access = VariantConverter.keyAccess;
        if (!keyset.keysetName.equals(StringDecryptor.decrypt(""))) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        try {
            final ProtoConfig2 keyProto = ProtoConfig2.parseFrom(keyset.aead, ExtensionRegistry.EMPTY);
            if (keyProto.getBits() != 0) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            }
            CipherParamsBuilder paramsBuilder = new CipherParamsBuilder();
            paramsBuilder.setKeySize(keyProto.getPayload().getKeySize());
            paramsBuilder.withDefaultIvSize();
            paramsBuilder.withDefaultTagSize();
            paramsBuilder.variant = VariantConverter.toProtoVariant(keyset.outputPrefixType);
            CipherParams params = paramsBuilder.build();
            KeyBuilder keyBuilder = new KeyBuilder();
            keyBuilder.parameters = params;
            keyBuilder.keyBytes = SecureBytes.wrap(keyProto.getPayload().getKeyValue());
            keyBuilder.idRequirement = keyset.idRequirement;
            return keyBuilder.build();
        } catch (PoolException e) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }
}
