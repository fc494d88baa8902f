/*
 * Turns a KeyDescriptor into a key record. It builds a KeyProto whose header comes from the
 * descriptor's range and whose body is a copy of its secure bytes. It then serializes the proto
 * and passes it to EncryptedKeyset.create, together with default options, parameters derived from
 * the range kind and the descriptor's id requirement. A single shared instance is exposed.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

/**
 * Builds a serialized key proto from a key descriptor.
 */
public final class KeyGenerator implements KeyCreator3
{
    // ===========================================================
    // Public Fields
    // ===========================================================

    public static final KeyGenerator instance = new KeyGenerator();


    // ===========================================================
    // Public methods
    // ===========================================================

    @Override
    public KeyFormat createKey(KeyFormatParams parameter, Singleton2 input) throws GeneralSecurityException
    {
        // The parameter must be a KeyDescriptor or the cast throws ClassCastException; input is
        // not read.
        KeyDescriptor format = (KeyDescriptor) parameter;
        ByteData managerImpl = KeyUtil.DEFAULT_DATA;

        MessageBuilder builder = KeyProto.newBuilder();
        ConfigMessage6 keyPrefix = KeyUtil.createHeader(format.range);
        builder.ensureMutable();
        KeyProto.setHeader((KeyProto) builder.message, keyPrefix);

        byte[] keyBytes = format.secureBytes.toByteArray();
        ByteString keyVal = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        builder.ensureMutable();
        KeyProto.setBody((KeyProto) builder.message, keyVal);
        return EncryptedKeyset.create(StringDecryptor.decrypt(""), ((KeyProto) builder.build()).toByteString(), KeyTypeOptions.DEFAULT_OPTIONS, KeyUtil.createParams(format.range.kind), format.idRequirement);
    }
}
