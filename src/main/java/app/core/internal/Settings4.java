// Stand-in for the ad SDK's connection-settings message of the AppSettings proto, whose schema the first commit lacks: a message without parsed fields.
package app.core.internal;

public final class Settings4 extends GeneratedMessage implements DynamicMessage {
    private static final Settings4 DEFAULT_INSTANCE = new Settings4();

    static {
        GeneratedMessage.registerDefaultInstance(Settings4.class, DEFAULT_INSTANCE);
    }

    public static Settings4 getDefaultInstance() {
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
                return new Settings4();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
