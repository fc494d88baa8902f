// Stand-in for Tink's AES key-format message (key size, version) that AesKeyFactory parses, whose schema the first commit lacks: a message without fields (key size and version read 0).
package app.core.internal;

public final class KeyFormatMessage extends GeneratedMessage implements DynamicMessage {
    private static final KeyFormatMessage DEFAULT_INSTANCE = new KeyFormatMessage();

    static {
        GeneratedMessage.registerDefaultInstance(KeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatMessage parseFrom(ByteString data, ExtensionRegistry extensions) throws PoolException {
        return (KeyFormatMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    /** The key size. */
    public final int getFirstValue() {
        return 0;
    }

    /** The version. */
    public final int getSecondValue() {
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
                return new KeyFormatMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
