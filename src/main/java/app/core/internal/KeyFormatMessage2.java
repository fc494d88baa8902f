// Stand-in for Tink's HMAC key message whose parser PrimitiveRegistrations hands the legacy key manager, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class KeyFormatMessage2 extends GeneratedMessage implements DynamicMessage {
    private static final KeyFormatMessage2 DEFAULT_INSTANCE = new KeyFormatMessage2();
    private static final Marker25 PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);

    static {
        GeneratedMessage.registerDefaultInstance(KeyFormatMessage2.class, DEFAULT_INSTANCE);
    }

    /** The message's parser. */
    public static Marker25 getDefault() {
        return PARSER;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyFormatMessage2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
