package app.core.internal;

import secure.strings.StringDecoder;

public final class KeyTemplates2 {
    public static final KeyTypePair aesGcmSerializer;
    public static final PrimitiveWrapper aesCtrParser;
    public static final ConfigSource2 defaultTemplate;
    public static final PrimitiveFactory hmacSerializer;
    public static final KeyManagerBase hmacParser;

    static {
        ConfigSource2 fromAscii = ByteUtils.fromAscii(StringDecoder.decode(""));
        defaultTemplate = fromAscii;
        aesGcmSerializer = new VerifyPrimitiveWrapper(Delegate.class, KeyHolder2.class, ManagedKeyFactory.INSTANCE);
        aesCtrParser = new DelegatingPrimitiveWrapper(fromAscii, KeyHolder2.class, KeyFactory6.INSTANCE);
        hmacSerializer = new WrappedKeyManager(DelegatingHolder.class, KeyFactory.class, ParamsKeyFactory.INSTANCE);
        hmacParser = new SigningPrimitiveWrapper(fromAscii, KeyFactory.class, KeyValueCreator.INSTANCE);
    }
}
