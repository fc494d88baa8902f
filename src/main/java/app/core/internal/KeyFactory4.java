/*
 * Builds a key from a KeyFormatWrapper. It wraps the wrapper's key material in a payload message,
 * serializes that message, and packages it with converted parameters and the id requirement into
 * an EncryptedKeyset.
 */
package app.core.internal;

import resources.strings.Stable6;

import java.security.GeneralSecurityException;

public final class KeyFactory4 implements KeyTypeHandler {
    public static final KeyFactory4 INSTANCE = new KeyFactory4();

    @Override
    public final KeyFormat createKey(KeyFormatParams keyFormatParams, Singleton2 keyGenParams) throws GeneralSecurityException {
        // Throws ClassCastException if the parameters are not a KeyFormatWrapper. The keyGenParams
        // argument is not read.
        KeyFormatWrapper keyFormatWrapper = (KeyFormatWrapper) keyFormatParams;
        ByteData config = KeyTemplates.defaultData;
        MessageBuilder newBuilder = ByteStringPayloadMessage.newBuilder();
        byte[] byteArray = keyFormatWrapper.keyMaterial.toByteArray();
        // The key material is turned into a byte array and wrapped as a ByteString before being
        // set as the message payload. ensureMutable runs before the setter writes into the
        // builder's message.
        ByteString copyFrom = ByteString.wrap(byteArray, 0, byteArray.length);
        newBuilder.ensureMutable();
        ByteStringPayloadMessage.setPayload((ByteStringPayloadMessage) newBuilder.message, copyFrom);
        ByteString byteString = ((ByteStringPayloadMessage) newBuilder.build()).toByteString();
        KeyTypeOptions enumValue = KeyTypeOptions.DEFAULT;
        KeyParams keyParamsHolder = KeyTemplates.toKeyParams(keyFormatWrapper.paramsHolder.params);
        Integer num = keyFormatWrapper.idRequirement;
        // The key is created with a fixed string identifier, the serialized payload, the DEFAULT
        // option and the converted params. The idRequirement may be null.
        return EncryptedKeyset.create(Stable6.decrypt(""), byteString, enumValue, keyParamsHolder, num);
    }
}
