/*
 * Message with a nested ConfigMessage6, a ByteString payload and an int version, built on
 * GeneratedMessage. A shared default instance, registered in the static initializer, answers
 * dynamicMethod requests for new instances, builders, schema info and the parser. The static
 * setters write straight into the message they are given. No setter for version appears here.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class PlaybackConfig extends GeneratedMessage implements DynamicMessage {
    private static final PlaybackConfig DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod case 6. The volatile field makes the published parser
     * visible to every thread.
     */
    private static volatile Marker25 parser;
    /**
     * Presence bits. Bit 1 records that config was set.
     */
    private int bitField;
    private ConfigMessage6 config;
    private ByteString payload = ByteString.EMPTY;
    private int version;

    static {
        PlaybackConfig defaultInstance = new PlaybackConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(PlaybackConfig.class, defaultInstance);
    }

    public PlaybackConfig() {
    }

    public static ListBuilder3 newBuilder() {
        return (ListBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static PlaybackConfig parseFrom(ByteString bytes, ExtensionRegistry registry) {
        return (PlaybackConfig) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static PlaybackConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Marker25 parser() {
        // Code 7 reaches case 6 because dynamicMethod subtracts one before switching.
        return (Marker25) DEFAULT_INSTANCE.dispatch(7, null, null);
    }

    public static void setConfig(PlaybackConfig message, ConfigMessage6 config) {
        // getClass() throws NullPointerException for a null config, so the presence bit is never
        // set for null.
        config.getClass();
        message.config = config;
        message.bitField |= 1;
    }

    public static void setPayload(PlaybackConfig message, ByteString payload) {
        // Unlike setConfig, this does no null check and sets no presence bit.
        message.payload = payload;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ConfigMessage6 getConfig() {
        ConfigMessage6 config = this.config;
        // An unset config reads as the ConfigMessage6 default instance, never as null.
        return config == null ? ConfigMessage6.getDefaultInstance() : config;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    @Override // app.core.internal.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // Codes are one-based. For example, code 4 becomes case 3 and returns a new empty message,
        // while codes 2 and any unknown value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2: {
                // Schema entries and the info string are decrypted, and a new MessageInfo is built
                // on every call.
                Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                String info = StringDecryptor.decrypt("");
                return new MessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new PlaybackConfig();
            case 4:
                return new ListBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The unlocked read skips the lock once a parser exists,
                // and the second read under the class lock stops two threads from each creating
                // one.
                Marker25 result = parser;
                if (result == null) {
                    synchronized (PlaybackConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new StaticInitHolder(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
        }
    }
}
