/*
 * Turns a DelegatingHolder key format into a key result. It copies the delegate's string value
 * into a StringValueMessage, nests that in a SettingsMessage3, and serializes the outer message to
 * a ByteString. That ByteString is then wrapped with default options and no params under a
 * decrypted type name.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class ParamsKeyFactory implements KeyTypeHandler {
    public static final ParamsKeyFactory INSTANCE = new ParamsKeyFactory();

    @Override
    public final KeyResult createKey(KeyFormatParams keyFormat, Singleton2 genParams) throws GeneralSecurityException {
        // The cast throws ClassCastException for any other format type.
        DelegatingHolder paramsFormat = (DelegatingHolder) keyFormat;
        ByteData template = KeyTemplates2.defaultTemplate;
        MessageBuilder configBuilder = SettingsMessage3.newBuilder();
        MessageBuilder valueBuilder = StringValueMessage.newBuilder();
        String keyValue = paramsFormat.delegate.value;
        // Each builder is made mutable before its message is edited directly.
        valueBuilder.ensureMutable();
        StringValueMessage keyValueMessage = (StringValueMessage) valueBuilder.message;
        StringValueMessage.setValue(keyValueMessage, keyValue);
        StringValueMessage valueMessage = (StringValueMessage) valueBuilder.build();
        configBuilder.ensureMutable();
        SettingsMessage3.setConfig((SettingsMessage3) configBuilder.message, valueMessage);
        ByteString value = ((SettingsMessage3) configBuilder.build()).toByteString();
        KeyTypeOptions options = KeyTypeOptions.DEFAULT;
        KeyParams keyParams = KeyParams.NONE;
        return EncryptedKeyset.create(StringDecryptor.decrypt(""), value, options, keyParams, null);
    }
}
