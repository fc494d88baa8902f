// Stand-in for a nested message of ConfigMessage14 (field zzg) whose schema the first commit lacks: a message without fields, built by SetBuilder.
package app.core.internal;

public final class TimeoutConfig extends GeneratedMessage<TimeoutConfig, SetBuilder> implements DynamicMessage {
    private static final TimeoutConfig DEFAULT_INSTANCE = new TimeoutConfig();

    static {
        GeneratedMessage.registerDefaultInstance(TimeoutConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TimeoutConfig();
            case 4:
                return new SetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static TimeoutConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
