// Stand-in for Tink's AES-CMAC key format message (params + key size; KeyCreator4 writes it), whose schema the first
// commit lacks: the values are kept in the object but no field is serialized.
package app.core.internal;

public final class KeyHeaderMessage extends GeneratedMessage implements DynamicMessage {
    private static final KeyHeaderMessage DEFAULT_INSTANCE = new KeyHeaderMessage();

    static {
        GeneratedMessage.registerDefaultInstance(KeyHeaderMessage.class, DEFAULT_INSTANCE);
    }

    private ConfigMessage6 header;
    private int version;

    public static KeyHeaderBuilder newBuilder() {
        return new KeyHeaderBuilder();
    }

    public static void setHeader(KeyHeaderMessage message, ConfigMessage6 header) {
        message.header = header;
    }

    public static void setVersion(KeyHeaderMessage message, int version) {
        message.version = version;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyHeaderMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
