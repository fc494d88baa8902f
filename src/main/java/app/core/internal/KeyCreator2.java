/*
 * Builds cipher parameters from a serialized key format. Only key data whose type URL matches the
 * expected one is accepted, and its value is parsed as a SizeFormat that must have version 0. The
 * key size comes from that format, the IV and tag sizes take defaults, and the variant is derived
 * from the key data's prefix type. Any other type URL raises IllegalArgumentException, while a
 * wrong version or a parse failure raises GeneralSecurityException.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.security.GeneralSecurityException;

public final class KeyCreator2 implements KeyManager {
    public static final KeyCreator2 INSTANCE = new KeyCreator2();

    @Override
    public final BooleanCheck createKey(KeyFormat keyFormat) throws GeneralSecurityException {
        KeyHolder2 keyHolder = (KeyHolder2) keyFormat;
        ByteData typeUrl = VariantConverter.typeUrl;
        if (keyHolder.keyData.getTypeUrl().equals(StringDecryptor.decrypt(""))) {
            try {
                SizeFormat format = SizeFormat.parseFrom(keyHolder.keyData.getValue(), ExtensionRegistry.EMPTY);
                // Any nonzero version is rejected at the throw below.
                if (format.getVersion() == 0) {
                    CipherParamsBuilder builder = new CipherParamsBuilder();
                    builder.setKeySize(format.getKeySize());
                    builder.withDefaultIvSize();
                    builder.withDefaultTagSize();
                    builder.variant = VariantConverter.toProtoVariant(keyHolder.keyData.getPrefixType());
                    return builder.build();
                }
                throw new GeneralSecurityException(StringDecryptor.decrypt(""));
            } catch (PoolException e) {
                throw new GeneralSecurityException(StringDecryptor.decrypt(""), e);
            }
        } else {
            String valueOf = String.valueOf(keyHolder.keyData.getTypeUrl());
            throw new IllegalArgumentException(StringDecryptor.decrypt("").concat(valueOf));
        }
    }
}
