/*
 * Holds a message with an enabled flag, a count and a presence bitmask. Its shared default
 * instance is created and registered once, when the class loads. dynamicMethod answers integer
 * codes with a new instance, a FlagMessageBuilder, the default instance, the byte 1 or a
 * MessageInfo describing the fields; any other code gives null. newBuilder goes through the
 * default instance's createBuilder. The static setters record presence bits alongside the values.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class FlagMessage extends GeneratedMessage implements DynamicMessage {

    private static final FlagMessage defaultInstance;

    static {
        defaultInstance = new FlagMessage();
        GeneratedMessage.registerDefaultInstance(FlagMessage.class, defaultInstance);
    }

    private int bitField0;
    private int count;
    private boolean enabled;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            default:
                return null;
            case 4:
                return new FlagMessage();
            case 5:
                return new FlagMessageBuilder(null);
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

    public static FlagMessageBuilder newBuilder() {
        return (FlagMessageBuilder) defaultInstance.createBuilder();
    }

    public static FlagMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setCount(FlagMessage message, int value) {
        // Count uses bit 2 and enabled uses bit 1, so calling both leaves bitField0 at 3 in either
        // order.
        message.bitField0 |= 2;
        message.count = value;
    }

    public static void setEnabled(FlagMessage message, boolean value) {
        message.bitField0 |= 1;
        message.enabled = value;
    }

    /**
     * Reads the stored value only, so an instance that was never set reports false.
     */
    public final boolean isEnabled() {
        return this.enabled;
    }
}
