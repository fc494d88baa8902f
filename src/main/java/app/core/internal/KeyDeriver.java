/*
 * Turns a serialized key record into an AesGcmKey. It checks the record's keyset name, parses the
 * embedded proto, and builds parameters and key bytes from its payload, carrying over the output
 * prefix variant and the ID requirement.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyDeriver implements KeyFactory2 {
    public static final KeyDeriver INSTANCE = new KeyDeriver();

    @Override
    public final Placeholder8 newKey(KeyResult format, Singleton2 randomBytes) throws GeneralSecurityException {
        EncryptedKeyset keyset = (EncryptedKeyset) format;
        ByteData access = VariantConverter.typeUrl;
        // A record whose keysetName differs from the expected decrypted name is rejected with
        // IllegalArgumentException before any parsing.
        if (!keyset.keysetName.equals(StringDecryptor.decrypt(""))) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        try {
            final ProtoConfig2 keyProto = ProtoConfig2.parseFrom(keyset.aead, ExtensionRegistry.EMPTY);
            // Only a getBits value of zero is accepted; anything else raises
            // GeneralSecurityException.
            if (keyProto.getBits() != 0) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            }
            CipherParamsBuilder paramsBuilder = new CipherParamsBuilder();
            // Key size comes from the payload length, so a 16-byte payload gives parameters with
            // key size 16; IV and tag sizes take the builder defaults.
            paramsBuilder.setKeySize(keyProto.getPayload().size());
            paramsBuilder.withDefaultIvSize();
            paramsBuilder.withDefaultTagSize();
            paramsBuilder.variant = VariantConverter.toProtoVariant(keyset.outputPrefixType);
            AesGcmKey params = paramsBuilder.build();
            KeyBuilder2 keyBuilder = new KeyBuilder2();
            keyBuilder.parameters = params;
            keyBuilder.keyBytes = SecureBytes.wrap(keyProto.getPayload().toByteArray());
            keyBuilder.idRequirement = keyset.idRequirement;
            return keyBuilder.build();
        } catch (PoolException e) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }
}
