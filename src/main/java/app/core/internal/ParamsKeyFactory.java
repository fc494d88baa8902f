package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class ParamsKeyFactory implements KeyTypeHandler {
    public static final ParamsKeyFactory INSTANCE = new ParamsKeyFactory();

    @Override
    public final KeyResult createKey(KeyFormatParams keyFormat, Singleton2 genParams) throws GeneralSecurityException {
        ParamsKeyFormat paramsFormat = (ParamsKeyFormat) keyFormat;
        ByteData template = ValueKeyTemplates.defaultTemplate;
        MessageBuilder configBuilder = ConfigMessage.newBuilder();
        MessageBuilder valueBuilder = StringValueMessage.newBuilder();
        String keyValue = paramsFormat.params.keyValue;
        valueBuilder.ensureMutable();
        StringValueMessage keyValueMessage = (StringValueMessage) valueBuilder.message;
        StringValueMessage.setValue(keyValueMessage, keyValue);
        StringValueMessage valueMessage = (StringValueMessage) valueBuilder.build();
        configBuilder.ensureMutable();
        ConfigMessage.setConfig((ConfigMessage) configBuilder.message, valueMessage);
        ByteString value = ((ConfigMessage) configBuilder.build()).toByteString();
        KeyTypeOptions options = KeyTypeOptions.DEFAULT;
        KeyParams keyParams = KeyParams.NONE;
        return KeyFactory.create(StringDecryptor.decrypt(""), value, options, keyParams, null);
    }
}
