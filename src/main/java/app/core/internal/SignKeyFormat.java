package app.core.internal;

import java.security.GeneralSecurityException;

/**
 * Tink's HMAC parameters parser (KeyTemplates3.delegatingWrapper): reads a key template of the HMAC type url back into
 * HMAC parameters (key size, tag size, hash, variant), checked by ParamsBuilder2.
 */
public final class SignKeyFormat implements KeyManager {
    public static final SignKeyFormat DEFAULT = new SignKeyFormat();

    @Override
    public final BooleanCheck createKey(KeyFormat format) throws GeneralSecurityException {
        KeyHolder2 holder = (KeyHolder2) format;
        if (!holder.keyData.getTypeUrl().equals(new String(KeyTemplates3.asciiData.toByteArray()))) {
            throw new IllegalArgumentException("not an HMAC key template: " + holder.keyData.getTypeUrl());
        }
        InfoMessage keyFormat;
        try {
            keyFormat = InfoMessage.parseFrom(holder.keyData.getValue(), ExtensionRegistry.EMPTY);
        } catch (PoolException e) {
            throw new GeneralSecurityException("unreadable HMAC key format", e);
        }
        if (keyFormat.getVersion() != 0) {
            throw new GeneralSecurityException("only version 0 key formats are read");
        }
        ParamsBuilder2 builder = new ParamsBuilder2();
        builder.setKeySize(keyFormat.getCode());
        builder.setTagSize(keyFormat.getInfo().getCount());
        builder.hashType = (HashType) KeyTemplates3.hashTypeMap.fromProtoValue(keyFormat.getInfo().getKind());
        builder.variant = (Token2) KeyTemplates3.paramsToVariant.fromProtoValue(holder.keyData.getPrefixType());
        return builder.build();
    }
}
