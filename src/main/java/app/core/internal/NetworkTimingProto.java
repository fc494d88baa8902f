/*
 * Message class with eight long fields, each starting at -1, and a bit field that records which
 * fields have been set. Each static setter stores one value and sets that field's bit.
 * DEFAULT_INSTANCE provides both the builder and the default instance, and the static block
 * registers it with GeneratedMessage. dynamicMethod answers the runtime's numbered requests.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class NetworkTimingProto extends GeneratedMessage implements ComponentSupplier {
    private static final NetworkTimingProto DEFAULT_INSTANCE = new NetworkTimingProto();
    private long ackTime_ = -1;
    /**
     * Presence bits set here: 1 for eventTime, 4 for sendTime, 8 for receiveTime, 16 for ackTime,
     * 32 for retryTime.
     */
    private int bitField0;
    private long delayTime_ = -1;
    private long eventTime_ = -1;
    private long receiveTime_ = -1;
    private long retryTime_ = -1;
    private long sendTime_ = -1;
    private long sizeHint_ = -1;
    private long sizeLimit_ = -1;

    public static ThemeModule newBuilder() {
        // The builder comes from the shared default instance and is cast to ThemeModule.
        return (ThemeModule) DEFAULT_INSTANCE.createBuilder();
    }

    public static NetworkTimingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSendTime(NetworkTimingProto networkTimingProto, long value) {
        // Example: calling setSendTime and then setEventTime leaves bitField0 at 5.
        networkTimingProto.bitField0 |= 4;
        networkTimingProto.sendTime_ = value;
    }

    public static void setEventTime(NetworkTimingProto networkTimingProto, long value) {
        networkTimingProto.bitField0 |= 1;
        networkTimingProto.eventTime_ = value;
    }

    public static void setReceiveTime(NetworkTimingProto networkTimingProto, long value) {
        networkTimingProto.bitField0 |= 8;
        networkTimingProto.receiveTime_ = value;
    }

    public static void setRetryTime(NetworkTimingProto networkTimingProto, long value) {
        networkTimingProto.bitField0 |= 32;
        networkTimingProto.retryTime_ = value;
    }

    public static void setAckTime(NetworkTimingProto networkTimingProto, long value) {
        networkTimingProto.bitField0 |= 16;
        networkTimingProto.ackTime_ = value;
    }

    // Selects the operation by index: schema info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int method, Object argument, Object additional) {
        // Mapping by method value: 1 returns the byte 1; 3 the schema; 4 a new instance; 5 a new
        // builder; 6 the default instance; any other value returns null.
        int offset = method - 1;
        if (offset != 0) {
            if (offset == 2) {
                // Nine schema entries, passed to MessageInfo together with the info string.
                Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
            } else if (offset == 3) {
                return new NetworkTimingProto();
            } else {
                if (offset == 4) {
                    return new ThemeModule(null);
                }
                if (offset == 5) {
                    return DEFAULT_INSTANCE;
                }
                return null;
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
        // registered.
        GeneratedMessage.registerDefaultInstance(NetworkTimingProto.class, DEFAULT_INSTANCE);
    }
}
