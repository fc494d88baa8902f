// Stand-in for Tink's AES-CTR key format message (params + key size; KeyFactoryImpl writes it; name clash: SettingsMessage
// is an ad settings message), whose schema the first commit lacks: the values are kept in the object but no field is serialized.
package app.core.internal;

public final class SettingsMessage20 extends GeneratedMessage implements DynamicMessage {
    private static final SettingsMessage20 DEFAULT_INSTANCE = new SettingsMessage20();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage20.class, DEFAULT_INSTANCE);
    }

    private ValueMessage settings;
    private int value;

    public static void setSettings(SettingsMessage20 message, ValueMessage settings) {
        message.settings = settings;
    }

    public static void setValue(SettingsMessage20 message, int value) {
        message.value = value;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsMessage20();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
