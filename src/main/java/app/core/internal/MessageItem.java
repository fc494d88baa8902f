/*
 * Generated-style protobuf message: a shared default instance registered at class load,
 * dynamicMethod answering the runtime's numbered requests, static setters that write an instance's
 * fields directly, and getters that turn stored numbers back into values with fallbacks.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

/**
 * Protobuf message holding a key, a value, a kind and an optional config.
 */
public final class MessageItem extends GeneratedMessage
        implements DynamicMessage {
    private static final MessageItem DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MessageItem();
        GeneratedMessage.registerDefaultInstance(MessageItem.class, DEFAULT_INSTANCE);
    }
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 returns byte 1, 3 the schema info, 4 a new instance, 5
        // a new builder, 6 the default instance; 2 and any other code return null. For example, i
        // = 4 reaches case 3 and yields a new MessageItem.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), new Object[] {StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")});
            case 3:
                return new MessageItem();
            case 4:
                return new MessageItemBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 0x1 records that setConfig has run; hasConfig reads it.
     */
    private int bitField;

    private int kind;
    public static void setKind(MessageItem builderForValue,
                               int value) {
        // Stores value minus 2 and rejects 1; e.g. 4 is stored as 2, which getKindNumber turns
        // back into 4.
        if (value != 1) {

            builderForValue.kind = value - 2;
        } else {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
    }

    private KeyRecordMessage config;
    public static void setConfig(MessageItem builderForValue,
                                 KeyRecordMessage value) {
        // getClass forces a NullPointerException for a null value before any field or bit changes.
        value.getClass();
        builderForValue.config = value;
        builderForValue.bitField |= 0x00000001;
    }
    public static void setKeyId(MessageItem builderForValue,
                                KeyParams value) {
        // Only the number is stored; a null value throws from getNumber.
        int keyId = value.getNumber();
        builderForValue.keyId = keyId;
    }
    public static void setValue(MessageItem builderForValue, int value) {
        builderForValue.value = value;
    }
    private int keyId;

    private int value;

    /**
     * @return The value.
     */
    public final int getValue() {
        return value;
    }

    /**
     * @return The config, or the default config when it is not set.
     */
    public final KeyRecordMessage getConfig() {
        return config == null ? KeyRecordMessage.getDefaultInstance() : config;
    }

    /**
     * @return The key, or {@link KeyParams#FALLBACK} when the stored number is unknown.
     */
    public final KeyParams getKeyId() {
        KeyParams result = KeyParams.forNumber(keyId);
        return result == null ? KeyParams.FALLBACK : result;
    }

    /**
     * @return The number for the stored kind, 1 when the stored kind is unrecognized.
     */
    public final int getKindNumber() {
        // Maps stored 0 to 3 as 2 to 5, so setKind of 2 to 5 round-trips; any other stored value,
        // e.g. -2 from setKind(0), gives 1.
        int value = kind;
        int result = 3;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        result = 0;
                    } else {
                        result = 5;
                    }
                } else {
                    result = 4;
                }
            }
        } else {
            result = 2;
        }
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    /**
     * @return Whether the config field is set.
     */
    public final boolean hasConfig() {
        return (bitField & 0x00000001) != 0;
    }
    public static MessageItemBuilder newBuilder() {
        return (MessageItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

}
