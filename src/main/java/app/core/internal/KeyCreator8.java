/*
 * Turns a key format spec into a serialized key by nesting proto messages. The public key bytes
 * and one value from the params go into a Settings message. The params, converted by
 * KeyProtoConverter, and the secret bytes go into a ConfigMessage header. Both are set on one
 * ConfigMessage8, whose byte string is passed to EncryptedKeyset.create together with the curve
 * variant and the id requirement.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyCreator8 implements KeyCreator3 {
    public static final KeyCreator8 INSTANCE = new KeyCreator8();

    // Builds the serialized key from its parameters, public key and secret.
    @Override
    public final KeyFormat createKey(KeyFormatParams keyFormat, Singleton2 keyGenParams) throws GeneralSecurityException {
        // The cast requires callers to pass a KeyFormatSpec; the keyGenParams argument is never
        // read.
        KeyFormatSpec keyFormatSpec = (KeyFormatSpec) keyFormat;
        ByteData configSource2 = KeyProtoConverter.TYPE_URL;
        MessageBuilder messageBuilderNewBuilder = ConfigMessage8.newBuilder();
        MessageBuilder messageBuilderNewBuilder2 = Settings.newBuilder();
        MessageBuilder messageBuilderNewBuilder3 = ProtoMessage3.newBuilder();
        int i = keyFormatSpec.params.tertiary;
        // Each setter call comes right after ensureMutable on the same builder, so the message is
        // writable before build.
        messageBuilderNewBuilder3.ensureMutable();
        ProtoMessage3.setValue((ProtoMessage3) messageBuilderNewBuilder3.message, i);
        ProtoMessage3 protoMessage3 = (ProtoMessage3) messageBuilderNewBuilder3.build();
        messageBuilderNewBuilder2.ensureMutable();
        Settings.setProto((Settings) messageBuilderNewBuilder2.message, protoMessage3);
        byte[] value = keyFormatSpec.publicKey.getValue();
        // Offset 0 with the full length copies every byte of the public key.
        ByteString byteStringCopyFrom = ByteString.copyFrom(value, 0, value.length);
        messageBuilderNewBuilder2.ensureMutable();
        Settings.setKeyValue((Settings) messageBuilderNewBuilder2.message, byteStringCopyFrom);
        Settings settingsMessage = (Settings) messageBuilderNewBuilder2.build();
        messageBuilderNewBuilder.ensureMutable();
        ConfigMessage8.setSettings((ConfigMessage8) messageBuilderNewBuilder.message, settingsMessage);
        MessageBuilder messageBuilderNewBuilder4 = ConfigMessage.newBuilder();
        KindCountMessage kindCountMessageAsProto = KeyProtoConverter.toProto(keyFormatSpec.params);
        messageBuilderNewBuilder4.ensureMutable();
        ConfigMessage.setConfig((ConfigMessage) messageBuilderNewBuilder4.message, kindCountMessageAsProto);
        byte[] value2 = keyFormatSpec.secret.getValue();
        ByteString byteStringCopyFrom2 = ByteString.copyFrom(value2, 0, value2.length);
        messageBuilderNewBuilder4.ensureMutable();
        // The secret bytes are stored on the header message through setUnknownFields.
        ConfigMessage.setUnknownFields((ConfigMessage) messageBuilderNewBuilder4.message, byteStringCopyFrom2);
        ConfigMessage configMessage = (ConfigMessage) messageBuilderNewBuilder4.build();
        messageBuilderNewBuilder.ensureMutable();
        ConfigMessage8.setHeader((ConfigMessage8) messageBuilderNewBuilder.message, configMessage);
        // The id requirement from the spec is passed through unchanged, and the params' kind is
        // mapped to a curve variant.
        return EncryptedKeyset.create(StringDecryptor.decrypt(""), ((ConfigMessage8) messageBuilderNewBuilder.build()).toByteString(), KeyTypeOptions.DEFAULT, KeyProtoConverter.fromCurveVariant(keyFormatSpec.params.kind), keyFormatSpec.idRequirement);
    }
}
