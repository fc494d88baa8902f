/*
 * A lite protocol-buffer message with int fields flags and version and a long timestampMillis that
 * starts at -1. Its behaviour comes through dynamicMethod, which switches on a method code. The
 * static initializer creates the single default instance and registers it with LiteMessage, and
 * getDefaultInstance returns it.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ProtoPayload extends LiteMessage
        implements ComponentSupplier {
    private static final ProtoPayload DEFAULT_INSTANCE;

    private int flags;

    private int version;

    private long timestampMillis = -1;

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 the schema info, 4 a new
        // instance, 5 a DictionaryCallback and 6 the default instance. Code 2 and any other code
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        PayloadFieldInfo.FIELDS,
                        StringDecryptor.decrypt("")
                };
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        StringDecryptor.decrypt(""),
                        objects);
            case 3:
                return new ProtoPayload();
            case 4:
                return new DictionaryCallback();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoPayload defaultInstance = new ProtoPayload();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(
                ProtoPayload.class, defaultInstance);
    }
}
