/*
 * Holds a message with an enabled flag, a count and a presence bitmask. Its shared default
 * instance is created and registered once, when the class loads. dynamicMethod picks its result by
 * an integer code: a new instance, a SettingsBuilder3, the default instance, the constant byte 1,
 * or a MessageInfo that describes the fields. newBuilder goes through the default instance's
 * createBuilder. The static setters write a field and record in bitField0 that it was set.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage10 extends GeneratedMessage implements DynamicMessage {

    private static final ConfigMessage10 defaultInstance;

    static {
        defaultInstance = new ConfigMessage10();
        GeneratedMessage.registerDefaultInstance(ConfigMessage10.class, defaultInstance);
    }

    private int bitField0;
    private int count;
    private boolean enabled;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Unknown codes, including 2, fall to default and return null.
        switch (method) {
            default:
                return null;
            case 4:
                return new ConfigMessage10();
            case 5:
                return new SettingsBuilder3(null);
            case 6:
                return defaultInstance;
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(defaultInstance,
                        StringDecryptor.decrypt(""),
                        new Object[]{StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt("")});
        }
    }

    public static SettingsBuilder3 newBuilder() {
        return (SettingsBuilder3) defaultInstance.createBuilder();
    }

    public static ConfigMessage10 getDefaultInstance() {
        return defaultInstance;
    }

    public static ConfigMessage10 getInstance() {
        return defaultInstance;
    }

    public static void setEnabled(ConfigMessage10 message, boolean value) {
        // Bit 1 marks enabled as set and bit 2 marks count, so setEnabled followed by setCount
        // leaves bitField0 at 3. A setter never clears a bit.
        message.bitField0 |= 1;
        message.enabled = value;
    }

    public static void setCount(ConfigMessage10 message, int value) {
        message.bitField0 |= 2;
        message.count = value;
    }
}
