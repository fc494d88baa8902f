// Stand-in for the message SessionProxy builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class DefaultInstances2 extends GeneratedMessage implements DynamicMessage {
    private static final DefaultInstances2 DEFAULT_INSTANCE = new DefaultInstances2();

    static {
        GeneratedMessage.registerDefaultInstance(DefaultInstances2.class, DEFAULT_INSTANCE);
    }

    public static DefaultInstances2 getDefaultInstance() {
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
                return new DefaultInstances2();
            case 4:
                return new SessionProxy();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
