// Stand-in for Tink's AES key-format message (key size, version) that AesKeyFactory and KeyCreator2 parse, whose schema the first commit lacks: a message without fields (key size and version read 0).
package app.core.internal;

public final class KeyFormatMessage extends GeneratedMessage implements DynamicMessage {
    private static final KeyFormatMessage DEFAULT_INSTANCE = new KeyFormatMessage();

    static {
        GeneratedMessage.registerDefaultInstance(KeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatMessage parseFrom(ByteString data, ExtensionRegistry extensions) throws PoolException {
        return (KeyFormatMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public final int getKeySize() {
        return 0;
    }

    public final int getVersion() {
        return 0;
    }

    /** The key size under the name AesKeyFactory reads it by. */
    public final int getFirstValue() {
        return getKeySize();
    }

    /** The version under the name AesKeyFactory reads it by. */
    public final int getSecondValue() {
        return getVersion();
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
