// Stand-in for the message DefaultSignalService builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class ConfigMessage12 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage12 DEFAULT_INSTANCE = new ConfigMessage12();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage12.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage12 getDefaultInstance() {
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
                return new ConfigMessage12();
            case 4:
                return new DefaultSignalService();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
