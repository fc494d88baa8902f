package app.core.internal;

import java.security.GeneralSecurityException;

public final class AeadKeyFactory implements KeyManager {
    public static final AeadKeyFactory INSTANCE = new AeadKeyFactory();

    @Override
    public final BooleanCheck parse(KeyFormat format) throws GeneralSecurityException {
        KeyHolder2 keyHolder = (KeyHolder2) format;
        ByteData byteData = KeyUtil.BYTE_DATA;
        if (!keyHolder.keyData.getTypeUrl().equals(StringPool.Lookup.StringDecryptor.decrypt(""))) {
            String typeUrl = String.valueOf(keyHolder.keyData.getTypeUrl());
            throw new IllegalArgumentException(StringPool.Lookup.StringDecryptor.decrypt("").concat(typeUrl));
        }
        try {
            KeyProto keyProto = KeyProto.parseFrom(keyHolder.keyData.getValue(), Registry.EMPTY);
            KeyParamsBuilder builder = new KeyParamsBuilder();
            builder.setParams(keyProto.getParams());
            builder.setKeyBytes(keyProto.getKeyValue().toBytes());
            builder.variant = KeyUtil.toVariant(keyHolder.keyData.getIdRequirement());
            return builder.build();
        } catch (ParseException3 e) {
            throw new GeneralSecurityException(StringPool.Lookup.StringDecryptor.decrypt(""), e);
        }
    }
}
