/*
 * Turns a typed key format into a key record. It copies the format's serialized bytes into the
 * data field of a SettingsProto and serializes that message. The result goes to KeyFactory.create
 * with default options, the converted output prefix and the id requirement.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class SerializedKeyFactory implements KeyTypeHandler {

    @Override
    public final KeyResult createKey(KeyFormatParams key, Singleton2 keyGenParams) throws GeneralSecurityException {
        TypedKeyFormat typedKeyFormat = (TypedKeyFormat) key;
        ByteData byteData = KeyRegistry3.RAW_TEMPLATE;
        MessageBuilder builder = SettingsProto.newBuilder();
        byte[] serialized = typedKeyFormat.serialized.toByteArray();
        ByteString data = ByteString.copyFrom(serialized, 0, serialized.length);
        // copyOnWrite runs before the setter so the builder holds its own message to modify.
        builder.copyOnWrite();
        SettingsProto.setData((SettingsProto) builder.message, data);
        ByteString value = ((SettingsProto) builder.build()).toByteString();
        return KeyFactory.create(StringDecryptor.decrypt(""), value,
                KeyTypeOptions.DEFAULT_OPTIONS,
                KeyRegistry3.toProtoOutputPrefix(typedKeyFormat.keyParams.outputPrefixType),
                typedKeyFormat.idRequirement);
    }
    public static final SerializedKeyFactory INSTANCE = new SerializedKeyFactory();

}
