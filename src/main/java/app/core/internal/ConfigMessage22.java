/*
 * Message type with a settings submessage plus count, size and timeout fields. Its shared default
 * instance is registered with GeneratedMessage when the class loads. dynamicMethod answers
 * numbered requests by returning a flag byte, a MessageInfo schema, a fresh instance, a
 * RequestMessage4 or the default instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage22 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage22 DEFAULT_INSTANCE;
    private int bitField;
    private SettingsMessage settings_;
    private int count_;
    private int maxSize_;
    private int bitField1;
    /**
     * A new instance starts with a timeout of 1000. The default instance does too, since it is
     * built by the same constructor.
     */
    private int timeoutMillis_ = 1000;

    static {
        ConfigMessage22 configMessage22 = new ConfigMessage22();
        DEFAULT_INSTANCE = configMessage22;
        GeneratedMessage.registerDefaultInstance(ConfigMessage22.class, configMessage22);
    }

    public static ConfigMessage22 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object firstArg, final Object secondArg) {
        // Codes are shifted down by one before the switch, so method 4 selects case 3 and yields a
        // new ConfigMessage22. Method 2, and any code other than 1 or 3 to 6, falls to default and
        // returns null.
        final int n = method - 1;
        Object o = null;
        switch (n) {
            case 0: {
                o = Byte.valueOf((byte) 1);
                return o;
            }
            case 2: {
                final Object[] array = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), NonZeroCheck.INSTANCE, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                final ConfigMessage22 defaultInstance = ConfigMessage22.DEFAULT_INSTANCE;
                final String decrypt = StringDecryptor.decrypt("");
                o = new MessageInfo(defaultInstance, decrypt, array);
                return o;
            }
            case 3: {
                return new ConfigMessage22();
            }
            case 4: {
                return new RequestMessage4();
            }
            case 5: {
                o = ConfigMessage22.DEFAULT_INSTANCE;
                return o;
            }
            default: {
                return null;
            }
        }
    }
}
