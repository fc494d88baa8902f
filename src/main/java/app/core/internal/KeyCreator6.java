/*
 * Turns a PrimitiveConfig into an EncryptedKeyset. It builds a ConfigMessage that carries a
 * KindCountMessage derived from the request plus the response's serialized bytes, then serializes
 * that message. The result is paired with default type options, variant params looked up by the
 * request's unit, and the config's status code.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyCreator6 implements KeyCreator3 {
    public static final KeyCreator6 INSTANCE = new KeyCreator6();

    @Override
    public final KeyFormat createKey(KeyFormatParams params, Singleton2 genParams) throws GeneralSecurityException {
        // Callers must pass a PrimitiveConfig; any other KeyFormatParams throws ClassCastException
        // here.
        PrimitiveConfig resultHolder2 = (PrimitiveConfig) params;
        ByteData configSource = KeyTemplates3.asciiData;
        MessageBuilder builder = ConfigMessage.newBuilder();
        KindCountMessage kindCount = KeyTemplates3.buildKey(resultHolder2.request);
        builder.ensureMutable();
        ConfigMessage.setConfig((ConfigMessage) builder.message, kindCount);
        byte[] keyBytes = resultHolder2.response.toByteArray();
        // An offset of 0 with the full length copies every byte of the serialized response into
        // the ByteString.
        ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
        builder.ensureMutable();
        ConfigMessage.setUnknownFields((ConfigMessage) builder.message, keyValue);
        ByteString serialized = ((ConfigMessage) builder.build()).toByteString();
        KeyTypeOptions keyTypeOptions = KeyTypeOptions.DEFAULT;
        KeyParams keyParams = (KeyParams) KeyTemplates3.paramsToVariant.lookup(resultHolder2.request.unit);
        return EncryptedKeyset.create(StringDecryptor.decrypt(""), serialized, keyTypeOptions, keyParams, resultHolder2.statusCode);
    }
}
