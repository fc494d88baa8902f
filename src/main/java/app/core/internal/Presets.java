/*
 * Holds four shared factory objects, built once in the static initializer when the class loads.
 * They are a key factory wrapper, a proto-backed key factory built with default options and its
 * parser, and two singleton instances reused as they are.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class Presets {
    public static final KeyProtoFactory secondaryFactory;
    public static final PrimitiveBase primaryFactory;
    public static final FallbackMarker fallbackFactory;
    public static final Marker20 tertiaryFactory;

    static {
        primaryFactory = new KeyFactoryWrapper(CipherKeyFormat.class, ByteTransformer.class, CipherKeyCreator.INSTANCE);
        secondaryFactory = new KeyProtoFactory(StringDecryptor.decrypt(""), ByteTransformer.class, KeyTypeOptions.DEFAULT, ConfigMessage8.parser());
        tertiaryFactory = SingletonHolder.INSTANCE;
        fallbackFactory = FallbackFactory.INSTANCE;
    }
}
