/*
 * Defines a message with a byte-string payload, a list of byte-string items and two int fields. A
 * static default instance is created and registered when the class loads. dynamicMethod answers
 * numbered requests for the schema, new instances, a builder and the default instance. The static
 * setters write fields directly and mark presence bits.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class EventMessage2 extends GeneratedMessage implements ComponentSupplier {
    private static final EventMessage2 DEFAULT_INSTANCE;
    /**
     * Presence bits: setPayload sets bit 1 and setHighPriority sets bit 4.
     */
    private int bitField;

    private ByteString payload;
    private ModifiableList items;
    private int sourceType;
    private int priority;

    static {
        EventMessage2 instance = new EventMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(EventMessage2.class, instance);
    }

    public EventMessage2() {
        // Starts as the shared empty list; addItem swaps in a mutable copy before the first add.
        items = GrowableList.EMPTY_LIST;

        payload = ByteString.EMPTY;

        // sourceType and priority both default to 1.
        sourceType = 1;
        priority = 1;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                // Request 1 always answers with the byte 1.
                return Byte.valueOf((byte) 1);
            case 3: {
                Object[] objects = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        Validator.INSTANCE,
                        StringDecryptor.decrypt(""),
                        Defaults.VALUE,
                };
                String info = StringDecryptor.decrypt("");
                // Request 3 pairs the default instance with the schema string and the names and
                // helper objects listed above.
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return new EventMessage2();
            case 5:
                return new SettingsBuilder2(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 2: {
                return null;
            }
            default:
                return null;
        }
    }

    public static SettingsBuilder2 newBuilder() {
        return (SettingsBuilder2) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static EventMessage2 getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static void setPayload(EventMessage2 msg, ByteString value) {
        msg.bitField |= 1;
        msg.payload = value;
    }

    public static void addItem(EventMessage2 msg, ByteString value) {
        ModifiableList lst = msg.items;
        // The shared empty list is not modifiable, so the first add copies it into a list owned by
        // this message; later adds reuse that copy.
        if (!lst.isModifiable())
            msg.items = GeneratedMessage.mutableCopy(lst);
        msg.items.add(value);
    }

    public static void setHighPriority(EventMessage2 msg) {
        // Sets priority to 4 and bit 4 together; no setter here writes any other priority value.
        msg.priority = 4;
        msg.bitField |= 4;
    }
}
