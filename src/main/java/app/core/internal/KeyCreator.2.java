/*
 * Builds a key from key parameters. It copies the key bytes into a new proto message and
 * serializes that message. It then wraps the result with a type string, the default options, the
 * converted variant and the id requirement.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyCreator implements KeyCreator3 {
    public static final KeyCreator INSTANCE = new KeyCreator();

    @Override
    public KeyFormat createKey(Placeholder8 keyFormat, Singleton2 generator) throws GeneralSecurityException {
        // Only RequestParams are accepted; any other key format fails here with
        // ClassCastException.
        RequestParams params = (RequestParams) keyFormat;
        ConfigSource2 source = VariantConverter.KEY_SOURCE;
        MessageBuilder builder = ProtoConfig2.newBuilder();
        byte[] value = params.keyData.getValue();
        ByteString payload = ByteString.copyFrom(value, 0, value.length);
        builder.ensureMutable();
        ProtoConfig2.setPayload((ProtoConfig2) builder.message, payload);
        ByteString serialized = ((ProtoConfig2) builder.build()).toByteString();
        return EncryptedKeyset.create(
            app.listeners.StringDecryptor.decrypt(""),
            serialized,
            KeyTypeOptions.DEFAULT,
            VariantConverter.fromProtoVariant(params.keyTemplate.variant),
            params.idRequirement);
    }
}
