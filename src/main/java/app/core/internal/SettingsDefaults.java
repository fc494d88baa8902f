// Stand-in for the message DefaultSettings5 builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class SettingsDefaults extends GeneratedMessage implements DynamicMessage {
    private static final SettingsDefaults DEFAULT_INSTANCE = new SettingsDefaults();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsDefaults.class, DEFAULT_INSTANCE);
    }

    public static SettingsDefaults create() {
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
                return new SettingsDefaults();
            case 4:
                return new DefaultSettings5();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
