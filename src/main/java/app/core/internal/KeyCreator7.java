package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyCreator7 implements KeyCreationFunction {
    public static final KeyCreator7 INSTANCE = new KeyCreator7();

    @Override
    public final KeyFormatParams createKey(BooleanCheck keyFormat, Integer num) throws GeneralSecurityException {
        GcmKeyParams aesGcmKeyFormat = (GcmKeyParams) keyFormat;
        KeyManager3 keyTemplates = TypeRegistry2.firstSerializer;
        int keySize = aesGcmKeyFormat.keySize;
        if (keySize == 24) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }

        KeyFormatBuilder builder = new KeyFormatBuilder();
        builder.keyParams = aesGcmKeyFormat;
        builder.idRequirement = null;
        builder.primitiveSet = SecureBytes.random(keySize);
        return builder.build();

    }
}
