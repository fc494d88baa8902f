/*
 * Message type with one shared default instance, registered in the static initializer.
 * dynamicMethod answers numbered requests with metadata, a new instance, a builder or that
 * default.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage20 extends GeneratedMessage implements ComponentSupplier {
    private static final ConfigMessage20 DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigEntry config_;
    private SettingsMessage9 headers_;
    private ConfigMessage11 tokenInfo_;
    /**
     * Every new instance, the default included, starts with timeout_ set to 1000.
     */
    private int timeout_ = 1000;

    public static ConfigMessage20 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(int configMessage20, Object configEntry4, Object configEntry) {
        // Codes are shifted down by one, so code 4 reaches case 3 and returns a new
        // ConfigMessage20, and code 6 returns the shared default; codes outside 1 to 6 return
        // null.
        switch (configMessage20 - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The array goes to MessageInfo in this order, with NonZeroCheck.INSTANCE in the
                // fourth slot, so reordering changes what each position holds.
                Object[] objects = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        NonZeroCheck.INSTANCE,
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
                return messageInfo;
            case 3:
                return new ConfigMessage20();
            case 4:
                return new ConfigMessage20Builder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ConfigMessage20 defaultInstance = new ConfigMessage20();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned before registration, so anything the registration triggers
        // already sees a non-null default.
        GeneratedMessage.registerDefaultInstance(ConfigMessage20.class, defaultInstance);
    }

    public ConfigMessage20() {
    }
}
