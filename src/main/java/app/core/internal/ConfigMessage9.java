/*
 * Protocol-buffer-style message with one string field and a bitfield, registered as a default
 * instance when the class loads. dynamicMethod answers framework requests by number: 1 gives the
 * byte 1, 3 gives the MessageInfo for the fields, 4 a new empty message, 5 a new builder, 6 the
 * shared default instance, and any other number, including 2, null. newBuilder starts from that
 * default instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage9 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage9 DEFAULT_INSTANCE;
    private int zzd;
    private String zze = "";

    static {
        ConfigMessage9 defaultInstance = new ConfigMessage9();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage9.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg, Object extra) {
        // Shifting by one maps method numbers 1 to 6 onto indexes 0 to 5; for example method 4
        // becomes index 3 and returns a fresh message.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
            return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
        } else if (index == 3) {
            return new ConfigMessage9();
        } else {
            if (index == 4) {
                return new DefaultBuilder(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static DefaultBuilder newBuilder() {
        return (DefaultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage9 message, String value) {
        // Sets bit 0 of zzd before storing the value in zze; repeated calls leave the bit set and
        // keep only the last value.
        message.zzd |= 1;
        message.zze = value;
    }
}
