/*
 * Message type with three optional fields whose presence is kept as bits in zzd: bit 1 for the zze
 * status, bit 2 for the zzf payload and bit 4 for the zzg detail. The static block creates the
 * single default instance and registers it. dynamicMethod answers the message runtime by code: 1
 * gives byte 1, 3 the MessageInfo field descriptor, 4 a new instance, 5 a SettingsBuilder, 6 the
 * default instance, and any other code null. The static setters write a field and set its bit
 * together.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigEnvelope extends GeneratedMessage implements ComponentSupplier {
    private static final ConfigEnvelope DEFAULT_INSTANCE;
    private int zzd;
    private int zze;
    private ConfigPayload zzf;
    private SettingsDetail zzg;

    static {
        ConfigEnvelope defaultInstance = new ConfigEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigEnvelope.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // Codes are shifted down by one, so method 3 reaches case 2 and returns the descriptor,
        // and method 2 falls through to the null default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(
                /* defaultInstance= */ DEFAULT_INSTANCE,
                        StringDecryptor.decrypt(""),
                        new Object[] {
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""),
                            ZeroOrOneChecker.INSTANCE,
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                        });

            case 3:
                return new ConfigEnvelope();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ConfigEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setInnerMessage(
            ConfigEnvelope configEnvelope, ConfigPayload configPayload) {
        // getClass() throws NullPointerException on a null payload before the field or its bit
        // change, so a failed call leaves the envelope as it was.
        configPayload.getClass();
        configEnvelope.zzf = configPayload;
        configEnvelope.zzd |= 2;
    }

    public static void setDetail(
            ConfigEnvelope configEnvelope, SettingsDetail settingsDetail) {
        settingsDetail.getClass();
        configEnvelope.zzg = settingsDetail;
        configEnvelope.zzd |= 4;
    }

    public static void setStatusActive(ConfigEnvelope configEnvelope) {
        // The status is always set to 1; there is no setter for any other value.
        configEnvelope.zze = 1;
        configEnvelope.zzd |= 1;
    }
}
