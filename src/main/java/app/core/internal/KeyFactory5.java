/*
 * Builds key data from KeyParameters. The parameters become a config message, which is serialized
 * together with the key size into the payload of a named key message. That message also carries
 * the output prefix type derived from the parameters' variant.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;

public final class KeyFactory5 implements ParametersSerializer {
    public static final KeyFactory5 INSTANCE = new KeyFactory5();

    @Override
    public final KeyFormat createKey(BooleanCheck parameters) throws GeneralSecurityException {
        // Any BooleanCheck other than KeyParameters throws ClassCastException here.
        KeyParameters keyParameters = (KeyParameters) parameters;
        ConfigMessage6 bytes = KeyFormatConverter.toKeyFormat(keyParameters);
        RecordBuilder keyBuilder = NameLevelMessage.newBuilder();
        String name = StringDecryptor.decrypt("");
        // Each direct setter on a builder's message is preceded by ensureMutable on that builder.
        keyBuilder.ensureMutable();
        NameLevelMessage.setName((NameLevelMessage) keyBuilder.message, name);
        DefaultLiteBuilder configBuilder = ProtoConfigMessage2.newBuilder();
        configBuilder.ensureMutable();
        ProtoConfigMessage2.setConfig((ProtoConfigMessage2) configBuilder.message, bytes);
        configBuilder.ensureMutable();
        ProtoConfigMessage2.setMode((ProtoConfigMessage2) configBuilder.message, keyParameters.keySize);
        ByteString byteString = ((ProtoConfigMessage2) configBuilder.build()).toByteString();
        keyBuilder.ensureMutable();
        NameLevelMessage.setPayload((NameLevelMessage) keyBuilder.message, byteString);
        keyBuilder.setPayload(KeyFormatConverter.fromOutputPrefixType(keyParameters.variant));
        NameLevelMessage nameLevelMessage = (NameLevelMessage) keyBuilder.build();
        // Pairs the built message with the ASCII bytes of its name.
        return new KeyHolder2(nameLevelMessage, ByteUtils.fromAscii(nameLevelMessage.getName5()));
    }
}
