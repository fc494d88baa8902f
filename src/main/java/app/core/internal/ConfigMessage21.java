package app.core.internal;

import app.listeners.StringDecryptor;

/** Message of a request's credentials: a name and the settings message sent with it. */
public final class ConfigMessage21 extends GeneratedMessage implements ComponentSupplier {
    private static final ConfigMessage21 DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private SettingsMessage9 config_;

    public static ConfigMessage21 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage21 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNameField(ConfigMessage21 message, String value) {
        value.getClass();
        message.bitField0_ |= 1;
        message.name_ = value;
    }

    public static void setConfig(ConfigMessage21 message, SettingsMessage9 value) {
        value.getClass();
        message.config_ = value;
        message.bitField0_ |= 2;
    }

    public static void setConfigField(ConfigMessage21 message, SettingsMessage9 value) {
        setConfig(message, value);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
            case 3:
                return new ConfigMessage21();
            case 4:
                return new SettingsRequest(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ConfigMessage21 defaultInstance = new ConfigMessage21();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage21.class, defaultInstance);
    }
}
