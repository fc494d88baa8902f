/*
 * Parses a stored key record into a prefixed key. It checks the record's name, parses its protobuf
 * body, rejects any nonzero bits field, and then wraps the payload bytes with the record's output
 * prefix and id requirement.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyParser implements KeyFactory2 {

    @Override
    public final KeyFormatParams newKey(KeyResult keyResult, Singleton2 keyGenParams) throws GeneralSecurityException {
        EncryptedKeyset encrypted = (EncryptedKeyset) keyResult;
        // A wrong name raises IllegalArgumentException, not the GeneralSecurityException used for
        // errors in the body.
        if (!encrypted.keysetName.equals(StringDecryptor.decrypt(""))) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        try {
            ProtoConfig2 settingsMsg = ProtoConfig2.parseFrom(encrypted.aead, ExtensionRegistry.EMPTY);
            if (settingsMsg.getBits() != 0) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            }

            return PrefixedKey.create(
                    KeyRegistry4.fromProtoOutputPrefix(encrypted.outputPrefixType),
                    SecureBytes.wrap(settingsMsg.getPayload().toByteArray()),
                    encrypted.idRequirement);
        } catch (PoolException e) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }
    }

    public static final KeyParser INSTANCE = new KeyParser();

}
