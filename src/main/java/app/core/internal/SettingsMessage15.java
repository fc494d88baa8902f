/*
 * Message holding a ProtoMessage3 settings submessage and an int value, with a shared default
 * instance registered at class load. Static setters write the fields, and getSettings falls back
 * to ProtoMessage3's default instance when settings is unset. dynamicMethod returns new instances,
 * a DefaultRequest builder and the MessageInfo.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class SettingsMessage15 extends GeneratedMessage implements ComponentSupplier {
    private static final SettingsMessage15 DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoMessage3 settings;
    private int value;

    static {
        SettingsMessage15 instance = new SettingsMessage15();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage15.class, instance);
    }

    public static DefaultRequest newBuilder() {
        return (DefaultRequest) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage15 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static SettingsMessage15 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSettings(SettingsMessage15 message, ProtoMessage3 settings) {
        // getClass() runs only so that a null argument throws a NullPointerException before any
        // field is written.
        settings.getClass();
        message.settings = settings;
        message.bitField0 |= 1;
    }

    /**
     * value has no presence bit, unlike settings, which sets bit 1.
     */
    public static void setValue(SettingsMessage15 message, int i) {
        message.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public final ProtoMessage3 getSettings() {
        ProtoMessage3 current = this.settings;
        // An unset settings field is reported as ProtoMessage3.getDefaultInstance() instead of
        // null.
        if (current == null) {
            return ProtoMessage3.getDefaultInstance();
        }
        return current;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one. 1 returns byte 1, 3 the MessageInfo, 4 a new message, 5
        // a DefaultRequest and 6 the default instance. Code 2 and any other code return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
            return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
        } else if (i2 == 3) {
            return new SettingsMessage15();
        } else {
            if (i2 == 4) {
                return new DefaultRequest(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
