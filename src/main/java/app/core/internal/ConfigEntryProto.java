// Stand-in for the nested message of ConfigProto's repeated message field, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class ConfigEntryProto extends GeneratedMessage implements DynamicMessage {
    private static final ConfigEntryProto DEFAULT_INSTANCE = new ConfigEntryProto();

    static {
        GeneratedMessage.registerDefaultInstance(ConfigEntryProto.class, DEFAULT_INSTANCE);
    }

    public static ConfigEntryProto getDefaultInstance() {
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
                return new ConfigEntryProto();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
