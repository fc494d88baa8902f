/*
 * Static initializer that builds two key-type descriptors in order. The first is a
 * KeyFactoryWrapper mapping KeyParams2 to ByteTransformer through ParamsFactory. The second is a
 * KeyProtoFactory using a decrypted format name, default options and the ByteStringPayloadMessage
 * parser.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class KeyTypes {
    public static final PrimitiveBase primaryKeyType;
    public static final KeyProtoFactory secondaryKeyType;

    static {
        Class<KeyParams2> primitiveClass = KeyParams2.class;
        Class<ByteTransformer> byteTransformerClass = ByteTransformer.class;
        ParamsFactory paramsFactory = ParamsFactory.INSTANCE;
        primaryKeyType =
                new KeyFactoryWrapper(primitiveClass, byteTransformerClass, paramsFactory);

        String keyFormat = StringDecryptor.decrypt("");
        Class<ByteTransformer> byteTransformerClass2 = ByteTransformer.class;
        KeyTypeOptions options = KeyTypeOptions.DEFAULT;
        Marker25 parserForType = ByteStringPayloadMessage.parser();

        secondaryKeyType = new KeyProtoFactory(keyFormat, byteTransformerClass2, options, parserForType);
    }
}
