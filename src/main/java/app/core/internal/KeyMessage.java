// Stand-in for Tink's AES-CTR-HMAC AEAD key format message (the AES-CTR and HMAC key formats; KeyFactoryImpl writes
// it), whose schema the first commit lacks: the parts are kept in the object but no field is serialized.
package app.core.internal;

public final class KeyMessage extends GeneratedMessage implements DynamicMessage {
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();

    static {
        GeneratedMessage.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage20 params;
    private InfoMessage keyData;

    public static void setParams(KeyMessage message, SettingsMessage20 params) {
        message.params = params;
    }

    public static void setKeyData(KeyMessage message, InfoMessage keyData) {
        message.keyData = keyData;
    }

    /** The serialized message (KeyFactoryImpl puts it in the key template). */
    public final ByteString getKeyValue() {
        return toByteString();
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
                return new KeyMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
