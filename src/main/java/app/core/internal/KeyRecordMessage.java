package app.core.internal;

import app.listeners.StringDecryptor;

/** Tink's KeyData proto message: the key's type url, its serialized value and its key material type. */
public final class KeyRecordMessage extends GeneratedMessage implements DynamicMessage {
    private static final KeyRecordMessage DEFAULT_INSTANCE = new KeyRecordMessage();
    private String typeName_ = "";
    private ByteString value_ = ByteString.EMPTY;
    private int keyOptions_;

    static {
        GeneratedMessage.registerDefaultInstance(KeyRecordMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
            case 3:
                return new KeyRecordMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static KeyRecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setTypeName(KeyRecordMessage message, String typeName) {
        // rejects null
        typeName.getClass();
        message.typeName_ = typeName;
    }

    public static void setValue(KeyRecordMessage message, ByteString value) {
        // rejects null
        value.getClass();
        message.value_ = value;
    }

    public static void setKeyOptions(KeyRecordMessage message, KeyTypeOptions keyOptions) {
        message.keyOptions_ = keyOptions.getNumber();
    }
}
