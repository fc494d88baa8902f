// Stand-in for the ad SDK's proto message that EventConfigBuilder builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class EventConfig extends GeneratedMessage implements DynamicMessage {
    private static final EventConfig DEFAULT_INSTANCE = new EventConfig();

    static {
        GeneratedMessage.registerDefaultInstance(EventConfig.class, DEFAULT_INSTANCE);
    }

    public static EventConfig getDefaultInstance() {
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
                return new EventConfig();
            case 4:
                return new EventConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
