package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

/**
 * Builds a serialized key proto from a key descriptor.
 */
public final class KeyGenerator implements KeyCreator
{
    // ===========================================================
    // Public Fields
    // ===========================================================

    public static final KeyGenerator instance = new KeyGenerator();


    // ===========================================================
    // Public methods
    // ===========================================================

    @Override
    public KeyFormat createKey(KeyParameters parameter, KeyAccess input) throws GeneralSecurityException
    {
        KeyDescriptor format = (KeyDescriptor) parameter;
        ByteData managerImpl = KeyUtil.DEFAULT_DATA;

        MessageBuilder builder = KeyProto.newBuilder();
        KeyHeader keyPrefix = KeyUtil.createHeader(format.format);
        builder.ensureMutable();
        KeyProto.setHeader((KeyProto) builder.message, keyPrefix);

        byte[] keyBytes = format.parameters.toByteArray();
        ByteString keyVal = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        builder.ensureMutable();
        KeyProto.setBody((KeyProto) builder.message, keyVal);
        return EncryptedKeyset.create(StringDecryptor.decrypt(""), ((KeyProto) builder.build()).toByteString(), KeyTypeOptions.DEFAULT_OPTIONS, KeyUtil.createParams(format.format.params), format.idRequirement);
    }
}
