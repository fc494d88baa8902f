// Stand-in for Tink's AES-GCM key format message (KeyCreator writes it, KeyCreator2 parses it), whose schema the first
// commit lacks: the key size is kept in the object but no field is serialized, so a parsed one has size 0, version 0.
package app.core.internal;

public final class SizeFormat extends GeneratedMessage implements DynamicMessage {
    private static final SizeFormat DEFAULT_INSTANCE = new SizeFormat();

    static {
        GeneratedMessage.registerDefaultInstance(SizeFormat.class, DEFAULT_INSTANCE);
    }

    private int size;

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSize(SizeFormat message, int size) {
        message.size = size;
    }

    public static SizeFormat parseFrom(ByteString data, ExtensionRegistry registry) throws PoolException {
        return (SizeFormat) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final int getKeySize() {
        return size;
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
                return new SizeFormat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
