/*
 * Defines a lite message with a repeated items list and seven scalar fields. Each setter records a
 * presence bit in bitField0 before storing its value. The static setters take the message to
 * change as their first argument, so a builder can apply them to the instance it wraps. A shared
 * default instance is created in the static initializer and registered with LiteMessage.
 * dynamicMethod answers the runtime's requests for that instance, new instances, builders and
 * schema info.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class MetricsMessage extends LiteMessage implements MessageShape {

    private ModifiableList items;
    /**
     * Presence bits: id 0x1, count 0x2, timestamp 0x4, name 0x8, type 0x10, duration 0x20, code
     * 0x40. The setters in this class only set bits and never clear them.
     */
    private int bitField0;
    private int id;
    private String name;
    private String type;
    private long duration;
    private int count;
    private long timestamp;
    private int code;

    private static final MetricsMessage DEFAULT_INSTANCE;

    /**
     * newBuilderInstance is invoked on the shared default instance, and its result is cast to
     * MetricsMessageBuilder.
     */
    public static MetricsMessageBuilder newBuilder() {
        return (MetricsMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static MetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(MetricsMessage message, int iD) {
        message.bitField0 |= 0x1;
        message.id = iD;
    }

    /**
     * An unmodifiable list, such as the shared empty list from the constructor, is first replaced
     * by a mutable copy, so the append does not touch the shared list. The values are then added
     * to the message's own list.
     */
    public static void addAllItems(MetricsMessage message, Iterable values) {
        ModifiableList list = message.items;
        boolean flag = list.isModifiable();
        if (!flag) {
            message.items = LiteMessage.mutableCopy(list);
        }
        BaseMessage.addAllTo(values, message.items);
    }

    public static void setCount(MetricsMessage metricsMessage, int iCount) {
        metricsMessage.bitField0 |= 0x2;
        metricsMessage.count = iCount;
    }

    public static void setTimestamp(MetricsMessage metricsMessage, long iCount) {
        metricsMessage.bitField0 |= 0x4;
        metricsMessage.timestamp = iCount;
    }

    public static void setCode(MetricsMessage metricsMessage, int iCode) {
        metricsMessage.bitField0 |= 0x40;
        metricsMessage.code = iCode;
    }

    public static void setName(MetricsMessage metricsMessage, String s) {
        // getClass() throws NullPointerException for a null s, so a null name is rejected before
        // the presence bit or the field changes.
        s.getClass();
        metricsMessage.bitField0 |= 8;
        metricsMessage.name = s;
    }

    public static void setType(MetricsMessage metricsMessage, String s) {
        // Same null check as setName: on null, neither bitField0 nor type changes.
        s.getClass();
        metricsMessage.bitField0 |= 16;
        metricsMessage.type = s;
    }

    public static void setDuration(MetricsMessage metricsMessage, long iDuration) {
        metricsMessage.bitField0 |= 32;
        metricsMessage.duration = iDuration;
    }

    static {
        MetricsMessage classRef11 = new MetricsMessage();
        DEFAULT_INSTANCE = classRef11;
        // Registered under MetricsMessage.class; newBuilder also depends on DEFAULT_INSTANCE being
        // set here.
        LiteMessage.registerDefaultInstance(MetricsMessage.class, classRef11);
    }


    @Override
    public final Object dynamicMethod(int op, Object target, Object args) {
        // op is one-based. 1 returns byte 1, 2 returns null, 3 the schema info, 4 a new message, 5
        // a new builder and 6 the default instance; any other op returns null.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 1:
                return null;

            case 2:{
                // Ten schema entries: DeviceReport.class in slot 2 and StringDecryptor results in
                // the other slots. They are passed to MessageSchemaInfo with one more
                // StringDecryptor result.
                Object[] params = new Object[10];

                params[0] = StringDecryptor.decrypt("");
                params[1] = StringDecryptor.decrypt("");
                params[2] = DeviceReport.class;
                params[3] = StringDecryptor.decrypt("");
                params[4] = StringDecryptor.decrypt("");
                params[5] = StringDecryptor.decrypt("");
                params[6] = StringDecryptor.decrypt("");
                params[7] = StringDecryptor.decrypt("");
                params[8] = StringDecryptor.decrypt("");
                params[9] = StringDecryptor.decrypt("");


                Object[] info = params;
                MetricsMessage defaultInstance = DEFAULT_INSTANCE;
                String infoName = StringDecryptor.decrypt("");
                return new MessageSchemaInfo(defaultInstance, infoName, info);
            }
            case 3:
                return new MetricsMessage();

            case 4:
                return new MetricsMessageBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    /**
     * Strings start empty rather than null. items starts as the shared GrowableList.EMPTY_LIST,
     * which addAllItems copies before the first append.
     */
    public MetricsMessage() {
        items = GrowableList.EMPTY_LIST;
        name = "";
        type = "";
    }




}
