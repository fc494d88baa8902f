// Stand-in for the message DefaultMessage2 builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class MessageDefaults extends GeneratedMessage implements DynamicMessage {
    private static final MessageDefaults DEFAULT_INSTANCE = new MessageDefaults();

    static {
        GeneratedMessage.registerDefaultInstance(MessageDefaults.class, DEFAULT_INSTANCE);
    }

    public static MessageDefaults getDefault() {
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
                return new MessageDefaults();
            case 4:
                return new DefaultMessage2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
