/*
 * Message type holding a bit field and a byte string that starts as ByteString.EMPTY. One shared
 * default instance is created and registered with GeneratedMessage when the class loads.
 * dynamicMethod answers the framework's numbered requests.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ProtoConfig3 extends GeneratedMessage implements ComponentSupplier {
    private static final ProtoConfig3 defaultInstance = new ProtoConfig3();
    private int bitField;
    private ByteString data = ByteString.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoConfig3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // Dispatches on op - 1. Op 1 gives (byte) 1, op 3 a MessageInfo built from the default
        // instance, a name and an object array, op 4 a new empty message, op 5 a
        // DefaultConfigBuilder, and op 6 the default instance. Any other op returns null. For
        // example, op 4 gives index 3, which passes the first three checks and returns new
        // ProtoConfig3().
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new DefaultConfigBuilder();
                }
                return new ProtoConfig3();
            }
            Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
            ProtoConfig3 instance = defaultInstance;
            String name = StringDecryptor.decrypt("");
            return new MessageInfo(instance, name, objects);
        }
        return (byte) 1;
    }

    public static ProtoConfig3 getDefaultInstance() {
        return defaultInstance;
    }
}
