// Stand-in for Tink's AES-CTR params message (the IV size; KeyFactoryImpl writes it), whose schema the first commit
// lacks: the value is kept in the object but no field is serialized.
package app.core.internal;

public final class ValueMessage extends GeneratedMessage implements DynamicMessage {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    private int value;

    public static void setValue(ValueMessage message, int value) {
        message.value = value;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ValueMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
