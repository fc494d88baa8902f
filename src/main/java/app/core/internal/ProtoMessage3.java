/*
 * Generated-message class holding a single int value. One default instance is created and
 * registered when the class loads. newBuilder derives builders from that instance, and
 * dynamicMethod answers the message runtime's numbered operation requests.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ProtoMessage3 extends GeneratedMessage implements ComponentSupplier {
    private static final ProtoMessage3 defaultInstance;

    public final int getValue() {
        return this.zzd;
    }

    private int zzd;

    public static DefaultSettings6 newBuilder() {
        return (DefaultSettings6) defaultInstance.createBuilder();
    }

    public static ProtoMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    public static ProtoMessage3 getInstance() {
        return defaultInstance;
    }

    /**
     * Writes the value straight into the given message object, including the shared default
     * instance if that is the one passed.
     */
    public static void setValue(ProtoMessage3 loggable_proto_javalite, int i) {
        loggable_proto_javalite.zzd = i;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one, so code 1 hits case 0 and yields byte 1, and
        // any code outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(defaultInstance, "", new Object[]{StringDecryptor.decrypt("CRIN")});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new DefaultSettings6(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // The default instance must exist before newBuilder or getDefaultInstance is used, because
        // both return or build from it.
        ProtoMessage3 loggable_proto_javalite = new ProtoMessage3();
        defaultInstance = loggable_proto_javalite;
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, loggable_proto_javalite);
    }
}
