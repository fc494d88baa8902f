/*
 * Creates a key from an AesGcmKey format by taking its size, drawing that many random bytes and
 * building the key with the given format and id requirement.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeyCreator7 implements KeyCreationFunction {
    public static final KeyCreator7 INSTANCE = new KeyCreator7();

    @Override
    public final KeyFormatParams createKey(BooleanCheck keyFormat, Integer num) throws GeneralSecurityException {
        AesGcmKey aesGcmKeyFormat = (AesGcmKey) keyFormat;
        PrimitiveBase keyTemplates = TypeRegistry2.PRIMITIVE;
        int keySize = aesGcmKeyFormat.keySize;
        // Only a size of 24 is rejected here. Any other keySize goes straight to
        // SecureBytes.random.
        if (keySize == 24) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""));
        }

        KeyBuilder2 builder = new KeyBuilder2();
        builder.parameters = aesGcmKeyFormat;
        builder.idRequirement = num;
        builder.keyBytes = SecureBytes.random(keySize);
        return builder.build();

    }
}
