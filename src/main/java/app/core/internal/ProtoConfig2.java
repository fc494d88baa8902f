/*
 * Protocol buffer message with an int field and a ByteString payload. dynamicMethod answers
 * framework requests by number with message info, new instances, builders, the default instance or
 * a lazily created parser. The static helpers all go through the shared default instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ProtoConfig2 extends GeneratedMessage implements ComponentSupplier {
    private static volatile Marker25 PARSER;
    private static final ProtoConfig2 DEFAULT_INSTANCE = new ProtoConfig2();
    // Field names are resolved reflectively through the layout built in dispatch().
    private int zze;
    private ByteString zzf = ByteString.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ProtoConfig2.class, DEFAULT_INSTANCE);
    }

    @Override // app.core.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request numbers are one-based, so i - 1 picks the case, e.g. 7 selects case 6, the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The two field names are paired with the empty info string to build the message
                // layout.
                Object[] fields = {StringDecryptor.decrypt("CRIM"), StringDecryptor.decrypt("CRIP")};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoConfig2();
            case 4:
                return new SessionBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so only one parser is stored even when several threads call at
                // once.
                Marker25 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new StaticInitHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public static SessionBuilder newBuilder() {
        return (SessionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig2 parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws PoolException {
        return (ProtoConfig2) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ProtoConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Marker25 parser() {
        return (Marker25) DEFAULT_INSTANCE.dispatch(7, null, null);
    }

    /**
     * Replaces the payload on the given message in place; the message is changed, not copied.
     */
    public static void setPayload(ProtoConfig2 message, ByteString byteString) {
        message.zzf = byteString;
    }

    public final int getBits() {
        return this.zze;
    }

    public final ByteString getPayload() {
        return this.zzf;
    }
}
