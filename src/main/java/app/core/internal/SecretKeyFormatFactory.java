/*
 * Parameters serializer that builds a key template from connection-status parameters. The template
 * holds a decrypted name, the serialized default version message as payload, and an output prefix
 * type mapped from the status. It is returned together with its name as ASCII bytes. One shared
 * instance is exposed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;

public final class SecretKeyFormatFactory implements ParametersSerializer {
    public static final SecretKeyFormatFactory INSTANCE = new SecretKeyFormatFactory();

    @Override
    public final KeyFormat createKey(BooleanCheck parameters) throws GeneralSecurityException {
        // The parameters must be ConnectionStatus; any other type throws ClassCastException.
        ConnectionStatus status = (ConnectionStatus) parameters;
        ConfigSource2 config = AesGcmRegistry.OUTPUT_PREFIX_RAW;
        RecordBuilder templateBuilder = NameLevelMessage.newBuilder();
        String templateName = StringDecryptor.decrypt("");
        // Each setter on the builder's message is preceded by ensureMutable.
        templateBuilder.ensureMutable();
        NameLevelMessage.setName((NameLevelMessage) templateBuilder.message, templateName);
        ByteData byteString = VersionMessage3.getDefaultInstanceForType().toByteString();
        templateBuilder.ensureMutable();
        NameLevelMessage.setPayload((NameLevelMessage) templateBuilder.message, byteString);
        // The prefix type comes only from the status value; nothing else in the parameters is
        // read.
        templateBuilder.setOutputPrefixType(AesGcmRegistry.toOutputPrefixType(status.status));
        NameLevelMessage keyTemplate = (NameLevelMessage) templateBuilder.build();
        String typeUrl = keyTemplate.getName5();
        // Pairs the built template with the ASCII bytes of its name.
        return new KeyHolder2(keyTemplate, ByteUtils.fromAscii(typeUrl));
    }
}
