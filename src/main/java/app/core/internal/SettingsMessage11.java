/*
 * Defines a message type with one shared default instance and a dispatch method that answers
 * numbered requests for a flag byte, schema info, new instances, a DefaultOptionsMessage and the
 * default instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage11 extends GeneratedMessage implements ComponentSupplier {
    private static final SettingsMessage11 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SettingsMessage11();
        GeneratedMessage.registerDefaultInstance(SettingsMessage11.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField;
    /**
     * New instances start with timeout -1 and interval 1000.
     */
    private long timeout = -1L;
    private int interval = 1000;

    @Override
    public final Object dynamicMethod(int methodId, Object arg1, Object arg2) {
        // Ids start at 1: methodId 4 gives index 3 and returns a fresh SettingsMessage11; an id
        // outside 1 to 6 falls to default and returns null.
        int index = methodId - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] messageFields = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        ValueChecker.INSTANCE
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), messageFields);
            }
            case 3:
                return new SettingsMessage11();
            case 4:
                return new DefaultOptionsMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
