/*
 * Builds a key from a key format. It checks the type URL of the wrapped key data, parses the
 * serialized key proto, and copies the params, key bytes and output variant into a builder.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory implements KeyManager {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final AeadKeyFactory INSTANCE = new AeadKeyFactory();

    @Override
    public final BooleanCheck createKey(KeyFormat format) throws GeneralSecurityException {
        // The cast assumes a KeyHolder2, and any other KeyFormat throws ClassCastException.
        KeyHolder2 keyHolder = (KeyHolder2) format;
        ByteData byteData = KeyUtil.BYTE_DATA;
        // A mismatched type URL is rejected before parsing, and the offending URL is appended to
        // the message.
        if (!keyHolder.keyData.getTypeUrl().equals(StringDecryptor.decrypt(""))) {
            String typeUrl = String.valueOf(keyHolder.keyData.getTypeUrl());
            throw new IllegalArgumentException(StringDecryptor.decrypt("").concat(typeUrl));
        }
        try {
            KeyProto keyProto = KeyProto.parseFrom(keyHolder.keyData.getValue(), ExtensionRegistry.EMPTY);
            KeyParamsBuilder builder = new KeyParamsBuilder();
            builder.setParams(keyProto.getParams());
            builder.setKeyBytes(keyProto.getKeyValue().toBytes());
            // The id requirement of the key data selects the output variant.
            builder.variant = KeyUtil.toVariant(keyHolder.keyData.getIdRequirement());
            return builder.build();
        } catch (ParseException3 e) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
        }
    }
}
