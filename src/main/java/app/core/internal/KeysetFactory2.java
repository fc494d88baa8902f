/*
 * Singleton KeyManager that turns a proto-serialized key format into key info: it checks the
 * template's type URL, parses the template value as a KeyHolder2 and passes the result to
 * KeyWrapperUtil.
 */
package app.core.internal;

import java.security.GeneralSecurityException;

import app.listeners.StringDecryptor;

public final class KeysetFactory2 implements KeyManager {
    public static final KeysetFactory2 INSTANCE = new KeysetFactory2();

    @Override
    public final BooleanCheck createKey(KeyFormat keyFormat) throws GeneralSecurityException {
        ProtoFormatSerialization serialization = (ProtoFormatSerialization) keyFormat;
        FormatParser parser = KeyWrapperUtil.PARSER;
        // Any other type URL is rejected with an IllegalArgumentException that names it.
        if (!serialization.keyTemplate.getTypeUrl().equals(StringDecryptor.decrypt(""))) {
            String typeUrl = String.valueOf(serialization.keyTemplate.getTypeUrl());
            String message = StringDecryptor.decrypt("").concat(typeUrl);
            throw new IllegalArgumentException(message);
        }
        KeyHolder2 format;
        try {
            format = KeyHolder2.parseFrom(serialization.keyTemplate.getValue(), ParseRegistry.EMPTY);
        } catch (InvalidProtoException e) {
            // Parse errors surface as a GeneralSecurityException that keeps the original cause.
            throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
        }
        return KeyWrapperUtil.extractKeyInfo(format);
    }
}
