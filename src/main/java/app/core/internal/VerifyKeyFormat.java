package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's HMAC parameters serializer (KeyTemplates3.verifyWrapper): writes HMAC parameters as a key template (the HMAC
 * type url, the key format with params and key size, the output prefix type of the variant).
 */
public final class VerifyKeyFormat implements ParametersSerializer {
    public static final VerifyKeyFormat INSTANCE = new VerifyKeyFormat();

    @Override
    public final KeyFormat createKey(BooleanCheck input) throws GeneralSecurityException {
        DimensionSpec params = (DimensionSpec) input;
        MessageBuilder formatBuilder = InfoMessage.newBuilder();
        formatBuilder.ensureMutable();
        InfoMessage.setInfo((InfoMessage) formatBuilder.message, KeyTemplates3.buildKey(params));
        formatBuilder.ensureMutable();
        InfoMessage.setCode((InfoMessage) formatBuilder.message, params.size);
        ByteString payload = ((InfoMessage) formatBuilder.build()).toByteString();
        RecordBuilder builder = NameLevelMessage.newBuilder();
        builder.ensureMutable();
        NameLevelMessage.setName((NameLevelMessage) builder.message, new String(KeyTemplates3.asciiData.toByteArray()));
        builder.ensureMutable();
        NameLevelMessage.setPayload((NameLevelMessage) builder.message, payload);
        builder.setOutputPrefix((KeyParams) KeyTemplates3.paramsToVariant.lookup(params.unit));
        return KeyHolder2.of((NameLevelMessage) builder.build());
    }
}
