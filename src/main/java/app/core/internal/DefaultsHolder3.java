// Stand-in for the message ConfigDefaults builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class DefaultsHolder3 extends GeneratedMessage implements DynamicMessage {
    private static final DefaultsHolder3 DEFAULT_INSTANCE = new DefaultsHolder3();

    static {
        GeneratedMessage.registerDefaultInstance(DefaultsHolder3.class, DEFAULT_INSTANCE);
    }

    public static DefaultsHolder3 getDefaultInstance() {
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
                return new DefaultsHolder3();
            case 4:
                return new ConfigDefaults();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
