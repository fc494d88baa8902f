package app.core.internal;

import secure.strings.StringDecoder;

import java.security.GeneralSecurityException;

public final class KeyCreator5 implements KeyManager {
    public static final KeyCreator5 INSTANCE = new KeyCreator5();

    @Override
    public final BooleanCheck createKey(KeyFormat keyFormat) throws GeneralSecurityException {
        KeyHolder2 keyHolder2 = (KeyHolder2) keyFormat;
        ConfigSource2 configSource2 = KeyFormatConverter.keyTypeUrl;
        if (!keyHolder2.keyData.getTypeUrl().equals(StringDecoder.decode(""))) {
            String typeUrl = String.valueOf(keyHolder2.keyData.getTypeUrl());
            throw new IllegalArgumentException(StringDecoder.decode("").concat(typeUrl));
        }
        ProtoConfigMessage2 parseFrom;
        try {
            parseFrom = ProtoConfigMessage2.parseFrom(keyHolder2.keyData.getValue(), ExtensionRegistry.EMPTY);
        } catch (ParseException3 e) {
            throw new GeneralSecurityException(StringDecoder.decode(""), e);
        }
        KeyResultBuilder builder = new KeyResultBuilder();
        builder.setMode(parseFrom.getMode());
        builder.setFormat(parseFrom.getConfig().getFormat());
        builder.validate();
        builder.keyFormat = KeyFormatConverter.toOutputPrefixType(keyHolder2.keyData.getKeyFormat());
        return builder.build();
    }
}
