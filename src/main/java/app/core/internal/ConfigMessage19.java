/*
 * Message type with a header (SettingsProto), a body (SettingsMessage19) and a presence bit field.
 * A single default instance is created and registered when the class loads, and both
 * getDefaultInstance and dynamicMethod hand out that same object.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ConfigMessage19 extends GeneratedMessage implements ComponentSupplier {
    private static final ConfigMessage19 DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsProto header;
    private SettingsMessage19 body;

    static {
        ConfigMessage19 instance = new ConfigMessage19();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage19.class, instance);
    }

    public static ConfigMessage19 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one before dispatch. 1 returns the byte 1, 3 the
        // MessageInfo, 4 a new empty message, 5 a DefaultResponse and 6 the shared default
        // instance. Code 2 and any other code return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
            return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
        } else if (i2 == 3) {
            return new ConfigMessage19();
        } else {
            if (i2 == 4) {
                return new DefaultResponse();
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
