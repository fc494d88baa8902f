// Stand-in for the message SpecBuilder builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class LiteMessage2 extends GeneratedMessage<LiteMessage2, SpecBuilder> implements DynamicMessage {
    private static final LiteMessage2 DEFAULT_INSTANCE = new LiteMessage2();

    static {
        GeneratedMessage.registerDefaultInstance(LiteMessage2.class, DEFAULT_INSTANCE);
    }

    public static LiteMessage2 getDefaultInstance() {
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
                return new LiteMessage2();
            case 4:
                return new SpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
