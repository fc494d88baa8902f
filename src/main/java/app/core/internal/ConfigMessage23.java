// Stand-in for the key-format message of KeyTemplateRegistry's key manager (the AES-CMAC key format), whose schema the first commit lacks: a message without parsed fields.
package app.core.internal;

public final class ConfigMessage23 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage23 DEFAULT_INSTANCE = new ConfigMessage23();
    private static volatile Marker25 PARSER;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage23.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage23 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Marker25 parser() {
        return (Marker25) DEFAULT_INSTANCE.dispatch(7, null, null);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigMessage23();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Marker25 parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage23.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new StaticInitHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
