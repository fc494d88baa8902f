// Stand-in for the message EmptyBuilder builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class CounterMessage extends GeneratedMessage<CounterMessage, EmptyBuilder> implements DynamicMessage {
    private static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();

    static {
        GeneratedMessage.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }

    public static CounterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CounterMessage();
            case 4:
                return new EmptyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
