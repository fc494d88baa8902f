// Stand-in for Tink's HMAC key format message (params + key size; VerifyKeyFormat writes it, SignKeyFormat reads it,
// KeyFactoryImpl names it InfoMessage), whose schema the first commit lacks: the values are kept in the object but no
// field is serialized, so a parsed one has no params and key size 0.
package app.core.internal;

public final class InfoMessage extends GeneratedMessage implements DynamicMessage {
    private static final InfoMessage DEFAULT_INSTANCE = new InfoMessage();

    static {
        GeneratedMessage.registerDefaultInstance(InfoMessage.class, DEFAULT_INSTANCE);
    }

    private KindCountMessage info;
    private int code;

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setInfo(InfoMessage message, KindCountMessage info) {
        message.info = info;
    }

    public static void setCode(InfoMessage message, int code) {
        message.code = code;
    }

    public static InfoMessage parseFrom(ByteString data, ExtensionRegistry registry) throws PoolException {
        return (InfoMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final KindCountMessage getInfo() {
        return info == null ? KindCountMessage.getDefaultInstance() : info;
    }

    public final int getCode() {
        return code;
    }

    public final int getVersion() {
        return 0;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new InfoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
