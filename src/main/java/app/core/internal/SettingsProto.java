/*
 * Message class with one int field, mode_, which starts at 2, and a bit field for presence.
 * dynamicMethod answers the runtime's numbered requests. The schema entry lists two strings and
 * ValidCodeChecker.INSTANCE, and builders are ConfigModule instances. The static block creates the
 * default instance and registers it with GeneratedMessage.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsProto extends GeneratedMessage implements ComponentSupplier {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int bitField0;
    private int mode_ = 2;

    public static SettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Selects the operation by index: schema info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int method, Object argument, Object additional) {
        // Mapping by method value: 1 returns the byte 1; 3 the schema; 4 a new instance; 5 a new
        // ConfigModule; 6 the default instance; any other value returns null.
        int offset = method - 1;
        if (offset != 0) {
            if (offset == 2) {
                Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), ValidCodeChecker.INSTANCE};
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
            } else if (offset == 3) {
                return new SettingsProto();
            } else {
                if (offset == 4) {
                    return new ConfigModule();
                }
                if (offset == 5) {
                    return DEFAULT_INSTANCE;
                }
                return null;
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        // The same object is assigned to the final field and registered, so getDefaultInstance and
        // the registry share one instance.
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }
}
