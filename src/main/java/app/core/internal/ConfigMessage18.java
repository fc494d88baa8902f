/*
 * Message type with two nested messages and two ints, plus one shared default instance that is
 * registered when the class loads. dynamicMethod is the dispatcher that the generic message
 * runtime calls for field layout, new instances and the default.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage18 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage18 DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info.
    private int zzd;
    private ConfigMessage13 zzf;
    private ConfigMessage11 zzg;
    /**
     * Starts at 0x3e8, that is 1000.
     */
    private int zze = 0x3e8;

    static {
        ConfigMessage18 instance = new ConfigMessage18();
        DEFAULT_INSTANCE = instance;
        // Registering at class load lets the runtime find the default instance by class.
        GeneratedMessage.registerDefault(ConfigMessage18.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. Code 1 returns the byte 1, 3 returns the field layout, 4
        // a new message, 5 an EmptyRecord and 6 the default. Code 2 and any other code return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), NonZeroCheck.INSTANCE, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")});
            case 3:
                return new ConfigMessage18();
            case 4:
                return new EmptyRecord();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage18 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
