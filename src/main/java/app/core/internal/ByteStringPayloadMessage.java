/*
 * Generated-style message holding an int flags field and a ByteString payload that defaults to
 * empty. dynamicMethod answers numbered requests from the GeneratedMessage base for the default
 * instance, a new instance, a builder, the schema and the parser. The static helpers all go
 * through the single DEFAULT_INSTANCE registered when the class loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ByteStringPayloadMessage extends GeneratedMessage implements DynamicMessage {
    /**
     * Volatile so that a parser published inside the synchronized block in case 6 is seen fully by
     * threads that read it without the lock.
     */
    private static volatile Marker25 PARSER;
    private static final ByteStringPayloadMessage DEFAULT_INSTANCE = new ByteStringPayloadMessage();
    private int flags_;
    private ByteString payload_ = ByteString.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ByteStringPayloadMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The request number is shifted down by one: 1 gives case 0 and the initialized marker
        // (byte) 1, and 7 gives case 6 and the parser. 2 (case 1) and any unlisted number return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                    StringDecryptor.decrypt("CRIM"),
                    StringDecryptor.decrypt("CRIP")};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ByteStringPayloadMessage();
            case 4:
                return new SettingsBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created parser, double-checked under the class lock
                Marker25 parser = PARSER;
                if (parser == null) {
                    synchronized (ByteStringPayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public static SettingsBuilder4 newBuilder() {
        return (SettingsBuilder4) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ByteStringPayloadMessage parseFrom(ByteString data, ExtensionRegistry extensions) throws PoolException {
        return (ByteStringPayloadMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensions);
    }

    public static ByteStringPayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Marker25 parser() {
        // Asks for number 7, which dynamicMethod maps to case 6 (7 - 1), the lazily created
        // parser.
        return (Marker25) DEFAULT_INSTANCE.dispatch(7, (Object) null, (Object) null);
    }

    public static void setPayload(ByteStringPayloadMessage message, ByteString payload) {
        message.payload_ = payload;
    }

    public final int getFlags() {
        return flags_;
    }

    public final ByteString getPayload() {
        return payload_;
    }
}
