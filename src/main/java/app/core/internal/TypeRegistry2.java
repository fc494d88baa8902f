/*
 * Holds static key-type registrations created once when the class loads. They are a factory
 * wrapper linking AesGcmParameters to ByteTransformer primitives, a proto-based key factory with
 * default options and its parser, and singleton key-creation and marker instances.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TypeRegistry2 {
    public static final PrimitiveBase PRIMITIVE;
    public static final KeyProtoFactory KEY_PROTO;
    public static final KeyCreationFunction TEMPLATE;
    public static final Marker20 OTHER;

    static {
        KeyFactoryWrapper KeyFactoryWrapper = new KeyFactoryWrapper(AesGcmParameters.class, ByteTransformer.class, PrimitiveFactory2.INSTANCE);
        PRIMITIVE = KeyFactoryWrapper;
        KEY_PROTO = new KeyProtoFactory(StringDecryptor.decrypt(""), ByteTransformer.class, KeyTypeOptions.DEFAULT, ProtoConfig2.parser());
        TEMPLATE = KeyCreator7.INSTANCE;
        OTHER = KeyTypeSpec2.INSTANCE;
    }
}
