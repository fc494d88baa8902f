/*
 * A small message type with name, state, value and extra fields whose presence is tracked in one
 * bit field. The static setters change a given message and set its bit. dynamicMethod answers
 * numbered requests for schema info, new instances, builders and the shared default. The static
 * block creates that default and registers it before any static method can return it.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class ConfigMessage16 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage16 DEFAULT_INSTANCE;

    /**
     * Presence bits as the setters use them: 1 for state, 2 for name, 4 for value.
     */
    private int bitField0;

    private String name = "";

    private int state;

    private ByteString value;

    private ByteString extra;

    public ConfigMessage16() {
        extra = ByteString.EMPTY;
        value = ByteString.EMPTY;
    }

    /**
     * Sets bit 2 and stores whatever the decryptor returns; no caller value is taken.
     */
    public static void setName(ConfigMessage16 message) {
        message.bitField0 |= 2;
        message.name = StringDecryptor.decrypt("");
    }

    /**
     * The only state this setter can write is 1, flagged by bit 1.
     */
    public static void setStateActive(ConfigMessage16 message) {
        message.state = 1;
        message.bitField0 = 1 | message.bitField0;
    }

    public static void setValue(ConfigMessage16 message, ByteString value) {
        // A null value throws NullPointerException here, before the bit or the field changes, so
        // the message stays as it was.
        value.getClass();
        message.bitField0 |= 4;
        message.value = value;
    }

    // The operation is selected by method - 1
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 gives byte 1, 3 gives a MessageInfo built from the default instance and the
        // object array, 4 a new message, 5 a builder, 6 the default, and every other code,
        // including 2, gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objects = {StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), ModeFilter.instance,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                String info = StringDecryptor.decrypt("");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new ConfigMessage16();
            case 5:
                return new ConfigBuilder3(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Casts the default instance's newBuilderForType result, so it relies on code 5 producing a
     * ConfigBuilder3.
     */
    public static ConfigBuilder3 newBuilder() {
        return (ConfigBuilder3) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage16 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage16 instance = new ConfigMessage16();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage16.class, instance);
    }
}
