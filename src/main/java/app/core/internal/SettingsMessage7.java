// Stand-in for the Tink key message DefaultSink builds and KeyFactory6 fills (a key wrapping one nested key), whose
// schema the first commit lacks: a message without fields; setSettings accepts the nested key and keeps nothing.
package app.core.internal;

public final class SettingsMessage7 extends GeneratedMessage<SettingsMessage7, DefaultSink> implements ComponentSupplier {
    private static final SettingsMessage7 DEFAULT_INSTANCE = new SettingsMessage7();
    private static volatile Marker25 PARSER;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage7.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultSink newBuilder() {
        return (DefaultSink) DEFAULT_INSTANCE.createBuilder();
    }

    public static Marker25 getParserForType() {
        return (Marker25) DEFAULT_INSTANCE.dynamicMethod(7, null, null);
    }

    public static void setSettings(SettingsMessage7 message, PlayerConfig value) {
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsMessage7();
            case 4:
                return new DefaultSink(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Marker25 parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
