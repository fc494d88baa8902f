/*
 * Lite protobuf-style message driven through dynamicMethod, whose numbered operations return the
 * init flag, a MessageInfo describing the fields, a new instance, a new builder or the shared
 * default. One default instance is created and registered at class init, and newBuilder starts
 * from it.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage extends GeneratedMessage implements ComponentSupplier {
    private static final SettingsMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info descriptor.
    private int zzd;
    private ConfigMessage13 zzf;
    private ConfigMessage11 zzg;
    /**
     * A new message starts with zze at 1000 rather than 0.
     */
    private int zze = 1000;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation number is shifted down by one, so operation 1 lands on case 0; operation 2
        // and unknown numbers return null.
        switch (i - 1) {
            case 0:
                // Returns the byte 1 for the initialization query.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), NonZeroCheck.INSTANCE, StringDecryptor.decrypt(""), StringDecryptor.decrypt("")});
            case 3:
                return new SettingsMessage();
            case 4:
                return new ConfigLiteBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigLiteBuilder newBuilder() {
        return (ConfigLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSettings(SettingsMessage message, ConfigMessage13 value) {
        // getClass throws for a null value before any field or bit is changed.
        value.getClass();
        message.zzf = value;
        // Bit 0 of zzd records that zzf has been set.
        message.zzd |= 1;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SettingsMessage oimSettings = new SettingsMessage();
        DEFAULT_INSTANCE = oimSettings;
        // Registration happens in the static block, before any builder or lookup can ask for the
        // default.
        GeneratedMessage.registerDefault(SettingsMessage.class, oimSettings);
    }
}
