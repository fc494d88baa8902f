/*
 * Protocol message type with one shared default instance, created and registered with
 * GeneratedMessage when the class loads. The base class calls dynamicMethod with an operation
 * number and gets back a marker byte, a MessageInfo built from the default instance and
 * StringDecryptor strings, a new message, a new ConfigurableTask, the default instance, or null.
 * parseFrom delegates to the base with the default instance as the prototype. The getters expose
 * the parsed byte fields and a nested ConfigEntry that falls back to ConfigEntry's default when
 * unset.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage6 extends GeneratedMessage implements DynamicMessage {
    private static final SettingsMessage6 defaultInstance;
    private int bitField0;
    private ConfigEntry nestedConfig;
    private ByteString defaultBytes = ByteString.EMPTY;
    /**
     * Declared after defaultBytes, so it starts as ByteString.EMPTY; swapping the two declarations
     * would leave it null.
     */
    private ByteString bytesValue = defaultBytes;

    static {
        // The instance is assigned before registration, so getDefaultInstance and dynamicMethod
        // can use it once the class is loaded.
        SettingsMessage6 instance = new SettingsMessage6();
        defaultInstance = instance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage6.class, instance);
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg0, Object arg1) {
        // Shifting by one makes operation 1 return (byte) 1, 3 return the MessageInfo, 4 a new
        // message, 5 a ConfigurableTask and 6 the default; 2 and any other value give null.
        int op = operation - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] args1 = new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
            SettingsMessage6 field = defaultInstance;
            String string = StringDecryptor.decrypt("");
            return new MessageInfo(field, string, args1);
        }
        if (op == 3) {
            return new SettingsMessage6();
        }
        if (op == 4) {
            return new ConfigurableTask();
        }
        if (op != 5) {
            return null;
        }
        return defaultInstance;
    }

    public static SettingsMessage6 getDefaultInstance() {
        return defaultInstance;
    }

    public static SettingsMessage6 parseFrom(ByteString data, ExtensionRegistry extensions) {
        return (SettingsMessage6) GeneratedMessage.parseFrom(defaultInstance, data, extensions);
    }

    public final ByteString getBytesValue() {
        return bytesValue;
    }

    public final ConfigEntry getNestedConfig() {
        ConfigEntry config = nestedConfig;
        // An unset nested config returns ConfigEntry's default instance, so callers never get null
        // here.
        if (config == null) {
            return ConfigEntry.getDefaultInstance();
        }
        return config;
    }

    public final ByteString getDefaultBytes() {
        return defaultBytes;
    }
}
