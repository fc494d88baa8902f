/*
 * Lite protobuf message with two ByteString fields, both starting as ByteString.EMPTY. The static
 * block registers the default instance with GeneratedMessage. dynamicMethod dispatches on an
 * integer code: 6 gives the default instance, 5 a new builder, 4 a new empty message, 3 the
 * MessageInfo schema built from decrypted descriptors, and 1 the byte 1. Any other code, including
 * 2, returns null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ProtoMessage6 extends GeneratedMessage implements DynamicMessage {
    /**
     * Field initializers run in textual order, so this is assigned before the static block
     * registers it.
     */
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private int bitField0;
    private int bitField1;
    private ByteString value = ByteString.EMPTY;
    private ByteString defaultValue = value;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            default:
                return null;
            // Codes 6, 5, 4, 3 and 1 are handled; every other code falls to the default and yields
            // null.
            case 6:
                return DEFAULT_INSTANCE;
            case 5:
                return new ProtoMessage6Builder();
            case 4:
                return new ProtoMessage6();
            case 3:
                Object[] objects = new Object[] {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                };
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
            case 1:
                return ((byte) 1);
        }
    }

}
