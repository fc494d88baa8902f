/*
 * Generated-style message with an int bit field and two string fields that default to empty. It is
 * registered with its default instance when the class loads, and the GeneratedMessage base reaches
 * it through dynamicMethod.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage10 extends GeneratedMessage implements DynamicMessage {
    private static final SettingsMessage10 DEFAULT_INSTANCE = new SettingsMessage10();
    private int bitField0;
    private String stringFieldOne_ = "";
    private String stringFieldTwo_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage10.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Request number n maps to case n - 1: 1 returns the initialized marker, 3 the schema, 4 a
        // new message, 5 a new SettingsBuilder10 and 6 the default instance. Any other number
        // gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
            case 3:
                return new SettingsMessage10();
            case 4:
                return new SettingsBuilder10();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessage10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
