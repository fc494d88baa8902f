/*
 * Key-type handler that turns key-format parameters into a key format. It derives a key handle
 * from the parameters and stores it in a settings message, then serializes that message. The bytes
 * go to the key-format factory together with a decrypted type name and the default prefix and
 * template options. One shared instance is exposed.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;

public final class KeyFactory6 implements KeyTypeHandler {
    public static final KeyFactory6 INSTANCE = new KeyFactory6();

    @Override
    public final KeyFormat createKey(Placeholder8 parameters, Singleton2 requirement) throws GeneralSecurityException {
        // The parameters must be KeyFormatData; any other type throws ClassCastException.
        KeyFormatData keyFormatData = (KeyFormatData) parameters;
        ConfigSource2 config = KeyWrapperUtil.defaultFormat;
        MessageBuilder builder = SettingsMessage7.newBuilder();
        PlayerConfig aesSivKey = KeyWrapperUtil.buildKeyHandle(keyFormatData.params);
        // ensureMutable must come before writing into the builder's message.
        builder.ensureMutable();
        SettingsMessage7.setSettings((SettingsMessage7) builder.message, aesSivKey);
        ByteData serialized = ((SettingsMessage7) builder.build()).toByteString();
        KeyTypeOptions outputPrefixType = KeyTypeOptions.DEFAULT;
        KeyParams keyTemplate = KeyParams.DEFAULT;
        return KeyFormatFactory.create(StringDecryptor.decrypt(""), serialized, outputPrefixType, keyTemplate, null);
    }
}
