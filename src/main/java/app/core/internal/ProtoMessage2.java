/*
 * Message holding two bit fields and a Payload that answers the dynamicMethod codes like the other
 * messages here, with ProtoMessage2Builder as its builder and StatusCodeFilter among its schema
 * objects. The static block builds the default instance and registers it under
 * ProtoMessage2.class.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ProtoMessage2 extends GeneratedMessage implements DynamicMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private Payload payload;

    // The operation is selected by method - 1
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 gives byte 1, 3 a MessageInfo from the default instance, and codes with no case,
        // including 2, give null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = {StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StatusCodeFilter.INSTANCE,
                        StringDecryptor.decrypt("")};
                String params = StringDecryptor.decrypt("");
                return new MessageInfo(DEFAULT_INSTANCE, params, objects);
            }
            case 4:
                return new ProtoMessage2();
            case 5:
                return new ProtoMessage2Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessage2 message = new ProtoMessage2();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, message);
    }
}
