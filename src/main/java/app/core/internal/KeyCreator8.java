package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyCreator8 implements KeyCreator3 {
    public static final KeyCreator8 INSTANCE = new KeyCreator8();

    // Builds the serialized key from its parameters, public key and secret.
    @Override
    public final KeyFormat createKey(KeyFormatParams keyFormat, Singleton2 keyGenParams) throws GeneralSecurityException {
        KeyFormatSpec keyFormatSpec = (KeyFormatSpec) keyFormat;
        ByteData configSource2 = KeyTemplates5.TYPE_URL;
        MessageBuilder messageBuilderNewBuilder = ConfigMessage8.newBuilder();
        MessageBuilder messageBuilderNewBuilder2 = SettingsMessage.newBuilder();
        MessageBuilder messageBuilderNewBuilder3 = ProtoMessage3.newBuilder();
        int i = keyFormatSpec.params.keySize;
        messageBuilderNewBuilder3.ensureMutable();
        ProtoMessage3.setValue((ProtoMessage3) messageBuilderNewBuilder3.message, i);
        ProtoMessage3 protoMessage3 = (ProtoMessage3) messageBuilderNewBuilder3.build();
        messageBuilderNewBuilder2.ensureMutable();
        SettingsMessage.setProto((SettingsMessage) messageBuilderNewBuilder2.message, protoMessage3);
        byte[] value = keyFormatSpec.publicKey.getValue();
        ByteString byteStringCopyFrom = ByteString.copyFrom(value, 0, value.length);
        messageBuilderNewBuilder2.ensureMutable();
        SettingsMessage.setKeyValue((SettingsMessage) messageBuilderNewBuilder2.message, byteStringCopyFrom);
        SettingsMessage settingsMessage = (SettingsMessage) messageBuilderNewBuilder2.build();
        messageBuilderNewBuilder.ensureMutable();
        ConfigMessage8.setSettings((ConfigMessage8) messageBuilderNewBuilder.message, settingsMessage);
        MessageBuilder messageBuilderNewBuilder4 = ConfigMessage.newBuilder();
        KindCountMessage kindCountMessageAsProto = KeyTemplates5.toProto(keyFormatSpec.params);
        messageBuilderNewBuilder4.ensureMutable();
        ConfigMessage.setConfig((ConfigMessage) messageBuilderNewBuilder4.message, kindCountMessageAsProto);
        byte[] value2 = keyFormatSpec.secret.getValue();
        ByteString byteStringCopyFrom2 = ByteString.copyFrom(value2, 0, value2.length);
        messageBuilderNewBuilder4.ensureMutable();
        ConfigMessage.setUnknownFields((ConfigMessage) messageBuilderNewBuilder4.message, byteStringCopyFrom2);
        ConfigMessage configMessage = (ConfigMessage) messageBuilderNewBuilder4.build();
        messageBuilderNewBuilder.ensureMutable();
        ConfigMessage8.setHeader((ConfigMessage8) messageBuilderNewBuilder.message, configMessage);
        return KeyFactory.create(StringDecryptor.decrypt(""), ((ConfigMessage8) messageBuilderNewBuilder.build()).toByteString(), KeyTypeOptions.DEFAULT, KeyTemplates5.fromCurveVariant(keyFormatSpec.params.variant), keyFormatSpec.idRequirement);
    }
}
