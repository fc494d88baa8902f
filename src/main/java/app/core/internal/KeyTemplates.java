/*
 * Builds three static key-type descriptors once, during class initialization. The first is a
 * KeyProtoFactory bound to a decrypted format name, ByteTransformer, default options and the
 * SettingsMessage7 parser. The second is the shared ProtoKeyCreator. The third is a
 * KeyFactoryWrapper pairing ProtoKeyHandle with ByteTransformer through KeyDeserializer.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class KeyTemplates {
    public static final KeyProtoFactory keyTypeA;
    public static final KeyCreationFunction keyTypeB;
    public static final PrimitiveBase keyTypeC;

    static {
        String keyFormat = StringDecryptor.decrypt("");
        Class<ByteTransformer> byteTransformerClass = ByteTransformer.class;
        KeyTypeOptions keyTypeOptions = KeyTypeOptions.DEFAULT;
        Marker25 parserForType = SettingsMessage7.getParserForType();
        keyTypeA = new KeyProtoFactory(keyFormat, byteTransformerClass, keyTypeOptions, parserForType);
        keyTypeB = ProtoKeyCreator.INSTANCE;
        Class<ProtoKeyHandle> protoKeyClass = ProtoKeyHandle.class;
        Class<ByteTransformer> byteTransformerClass2 = ByteTransformer.class;
        KeyDeserializer keyDeserializer = KeyDeserializer.INSTANCE;
        keyTypeC = new KeyFactoryWrapper(protoKeyClass, byteTransformerClass2, keyDeserializer);
    }
}
