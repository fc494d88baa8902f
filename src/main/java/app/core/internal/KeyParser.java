package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyParser implements KeyFactory2 {

    @Override
    public final KeyFormatParams newKey(KeyResult keyResult, Singleton2 keyGenParams) throws GeneralSecurityException {
        KeyFactory encrypted = (KeyFactory) keyResult;
        if (!encrypted.keysetName.equals(StringDecryptor.decrypt(""))) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        try {
            APKData settingsMsg = APKData.parseFrom(encrypted.aead, ExtensionRegistry.EMPTY);
            if (settingsMsg.getBitField() != 0) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            }

            return PrefixedKey.create(
                    KeyRegistry4.fromProtoOutputPrefix(encrypted.outputPrefixType),
                    SecureBytes.wrap(settingsMsg.getData().toByteArray()),
                    encrypted.idRequirement);
        } catch (PoolException e) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }

    public static final KeyParser INSTANCE = new KeyParser();

}
