// Stand-in for the public-key message of ConfigMessage8's key proto (its params and key bytes), whose schema the first commit lacks: a message without parsed fields.
package app.core.internal;

public final class Settings extends GeneratedMessage implements DynamicMessage {
    private static final Settings DEFAULT_INSTANCE = new Settings();

    static {
        GeneratedMessage.registerDefaultInstance(Settings.class, DEFAULT_INSTANCE);
    }

    // The params and key bytes KeyCreator8 sets (kept in the object; with the schema hidden, not serialized).
    private ProtoMessage3 proto;
    private ByteString keyValue;

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setProto(Settings message, ProtoMessage3 proto) {
        message.proto = proto;
    }

    public static void setKeyValue(Settings message, ByteString keyValue) {
        message.keyValue = keyValue;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Settings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
