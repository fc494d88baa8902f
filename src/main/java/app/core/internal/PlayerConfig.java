/*
 * A message class in protobuf-lite style with a name string and an optional settings message. The
 * presence of settings is tracked in bit 0 of bitField. One DEFAULT_INSTANCE is registered at
 * class load and serves as the prototype for builders and parsing, and as the default value.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class PlayerConfig extends GeneratedMessage implements DynamicMessage {
    private static final PlayerConfig DEFAULT_INSTANCE = new PlayerConfig();
    private int bitField;
    private String name = "";
    private NameLevelMessage settings;

    static {
        GeneratedMessage.registerDefaultInstance(PlayerConfig.class, DEFAULT_INSTANCE);
    }

    public static DefaultMessageBuilder newBuilder() {
        return (DefaultMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final NameLevelMessage getSettings() {
        NameLevelMessage s = this.settings;
        // When settings is unset, the getter returns NameLevelMessage's default instance, never
        // null.
        return s == null ? NameLevelMessage.getInstance() : s;
    }

    public final String getName4() {
        return this.name;
    }

    public static PlayerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override 
    public final Object dynamicMethod(int method, Object param1, Object param2) {
        // The selector is shifted down by one: 0 returns the initialized flag 1, 2 the schema
        // info, 3 a new instance, 4 a builder and 5 the default instance; any other value returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objs = {
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objs);
            case 3:
                return new PlayerConfig();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static PlayerConfig getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlayerConfig parseFrom(ByteString bytes, ExtensionRegistry registry) {
        return (PlayerConfig) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setName(PlayerConfig instance, String name) {
        // getClass() throws NullPointerException on a null name before the field is changed.
        name.getClass();
        instance.name = name;
    }

    public static void setSettings(PlayerConfig instance, NameLevelMessage settings) {
        settings.getClass();
        instance.settings = settings;
        // Only settings records presence; setName sets no bit.
        instance.bitField |= 1;
    }
}
