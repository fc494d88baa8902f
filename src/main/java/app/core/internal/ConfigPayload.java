/*
 * Holds a message with a ConfigMessage11 config, a name, a version and a presence bitmask. Its
 * default instance is created and registered when the class loads. dynamicMethod dispatches by
 * code like the other messages here, returning a RequestBuilder2 for code 5. For code 3 it returns
 * a MessageInfo whose object array puts NonZeroCheck.INSTANCE among the field entries.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigPayload extends GeneratedMessage implements DynamicMessage {

    private static final ConfigPayload defaultInstance;

    static {
        defaultInstance = new ConfigPayload();
        GeneratedMessage.registerDefaultInstance(ConfigPayload.class, defaultInstance);
    }

    private int bitField0;
    private ConfigMessage11 config;
    /**
     * The name starts as an empty string, not null, so a fresh instance reads an empty name.
     */
    private String name = "";
    private int version;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            default:
                return null;
            case 4:
                return new ConfigPayload();
            case 5:
                return new RequestBuilder2();
            case 6:
                return defaultInstance;
            case 1:
                return (byte) 1;
            case 3:
                return new MessageInfo(defaultInstance,
                        StringDecryptor.decrypt(""),
                        new Object[]{StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""), NonZeroCheck.INSTANCE,
                                StringDecryptor.decrypt("")});
        }
    }

    public static ConfigPayload getDefaultInstance() {
        return defaultInstance;
    }
}
