/*
 * Turns a key format into key parameters and is shared through the single INSTANCE. createKey
 * accepts only a format whose type URL matches the expected value, and parses that format's bytes
 * into a config message. It copies the message's mode and format into a builder, validates the
 * builder, then sets the output prefix variant from the format and builds.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


import java.security.GeneralSecurityException;

public final class KeyCreator5 implements KeyManager {
    public static final KeyCreator5 INSTANCE = new KeyCreator5();

    @Override
    public final BooleanCheck createKey(KeyFormat keyFormat) throws GeneralSecurityException {
        KeyHolder2 keyHolder2 = (KeyHolder2) keyFormat;
        ByteData configSource2 = KeyFormatConverter.keyTypeUrl;
        // Any other type URL raises IllegalArgumentException, with the received URL appended to
        // the message.
        if (!keyHolder2.keyData.getTypeUrl().equals(StringDecryptor.decrypt(""))) {
            String typeUrl = String.valueOf(keyHolder2.keyData.getTypeUrl());
            throw new IllegalArgumentException(StringDecryptor.decrypt("").concat(typeUrl));
        }
        ProtoConfigMessage2 parseFrom;
        try {
            parseFrom = ProtoConfigMessage2.parseFrom(keyHolder2.keyData.getValue(), ExtensionRegistry.EMPTY);
        } catch (ParseException3 e) {
            throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
        }
        KeyParametersBuilder builder = new KeyParametersBuilder();
        builder.setMode(parseFrom.getMode());
        builder.setFormat(parseFrom.getConfig().getFormat());
        builder.validate();
        builder.variant = KeyFormatConverter.toOutputPrefixType(keyHolder2.keyData.getKeyFormat());
        return builder.build();
    }
}
