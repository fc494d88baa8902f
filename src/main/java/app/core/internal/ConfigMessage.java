/*
 * Protocol-buffer-lite style message holding an optional KindCountMessage, an int and a
 * ByteString, with a presence bit kept in an int bitfield. The static block registers a single
 * default instance with GeneratedMessage. dynamicMethod is the switch the base class calls for
 * schema info, new instances, builders, the default instance and a lazily built parser.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage extends GeneratedMessage implements DynamicMessage {
    /**
     * Created before the static block registers it, and returned by both default accessors and by
     * dynamic code 6.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private static volatile Marker25 parser;
    // Field names are kept because the schema strings passed to MessageSchemaInfo refer to them.
    private int zze;
    private KindCountMessage zzg;
    private ByteString zzh = ByteString.EMPTY;
    private int zzf;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigBuilder7 newBuilder() {
        return (ConfigBuilder7) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage parseFrom(ByteString data, ExtensionRegistry registry) {
        return (ConfigMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the schema info, 4 a new message,
        // 5 a new builder, 6 the default instance and 7 the parser. Code 2 and any other value
        // give null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                return null;
                            }
                            // Double-checked locking on the volatile field ensures only one
                            // StaticInitHolder is published even when threads race here.
                            Marker25 currentParser = parser;
                            if (currentParser == null) {
                                synchronized (ConfigMessage.class) {
                                    currentParser = parser;
                                    if (currentParser == null) {
                                        StaticInitHolder created = new StaticInitHolder(DEFAULT_INSTANCE);
                                        currentParser = created;
                                        parser = created;
                                    }
                                }
                            }
                            return currentParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigBuilder7(null);
                }
                return new ConfigMessage();
            }
            Object[] objArr = new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objArr);
        }
        return (byte) 1;
    }

    public static void setUnknownFields(ConfigMessage message, ByteString value) {
        message.zzh = value;
    }

    public static Marker25 parser() {
        // Uses dynamic code 7, the parser branch of dynamicMethod.
        return (Marker25) DEFAULT_INSTANCE.dispatch(7, null, null);
    }

    public static void setConfig(ConfigMessage message, KindCountMessage value) {
        // getClass throws a NullPointerException on null before anything is stored; bit 1 of zze
        // then marks the config as present.
        value.getClass();
        message.zzg = value;
        message.zze |= 1;
    }

    public final int getVersion() {
        return this.zzf;
    }

    public final KindCountMessage getConfig() {
        KindCountMessage config = this.zzg;
        // An unset config yields the shared default instance rather than null.
        return config == null ? KindCountMessage.getDefaultInstance() : config;
    }

    public final ByteString getUnknownFields() {
        return this.zzh;
    }
}
