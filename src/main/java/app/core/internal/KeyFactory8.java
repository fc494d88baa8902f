package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's parameters parser of the KMS key parameters (Delegate): reads the key uri back out of the key template
 * ManagedKeyFactory writes (a StringValueMessage payload). KeyTemplates2 registers it under the KMS type url.
 */
public final class KeyFactory8 implements KeyManager {
    public static final KeyFactory8 INSTANCE = new KeyFactory8();

    @Override
    public final BooleanCheck createKey(KeyFormat format) throws GeneralSecurityException {
        KeyHolder2 holder = (KeyHolder2) format;
        StringValueMessage message = StringValueMessage.parseFrom(
                ByteData.wrap(holder.keyData.getValue().toByteArray()), ExtensionRegistry.EMPTY);
        return new Delegate(message.getValue());
    }
}
