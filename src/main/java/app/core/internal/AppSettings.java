/*
 * Holds a message's settings fields, each guarded by a bit in presenceBits, and keeps one shared
 * default instance that the static block builds and registers with GeneratedMessage when the class
 * initializes. dynamicMethod answers requests chosen by an op code. The static setters write a
 * field and mark its bit. getConfig falls back to the ConfigData default when no config is stored.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class AppSettings extends GeneratedMessage implements ComponentSupplier {
    private static final AppSettings DEFAULT_INSTANCE;
    /**
     * Bit 0 marks intervalMs and bit 3 marks config, so after both setters run the value is 1 | 8
     * = 9.
     */
    private int presenceBits;
    private Settings4 connection;
    private ClientInfo clientInfo;
    private ConfigData config;
    private int intervalMs;
    private int limit = 1000;
    private ReportMessage policy;
    private CrashInfoProto sessionInfo;
    private DeviceDetails deviceInfo;
    private RequestConfig2 extras;
    private ModifiableList items = GrowableList.EMPTY_LIST;
    private ModifiableList records = items;

    static {
        AppSettings appSettings = new AppSettings();
        DEFAULT_INSTANCE = appSettings;
        GeneratedMessage.registerDefaultInstance(AppSettings.class, appSettings);
    }

    /**
     * Copies the wrapped value and sets bit 0; calling it again overwrites the value and leaves
     * the bit set.
     */
    public static void setIntervalMs(AppSettings obj, Singleton value) {
        obj.intervalMs = value.value;
        obj.presenceBits |= (1 << 0);
    }

    public static void setIntervalMsField(AppSettings obj, Singleton value) {
        setIntervalMs(obj, value);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // Cases are indexed from op - 1. So op 1 returns 1, op 3 builds the MessageInfo, op 4 a
        // fresh empty instance, op 5 a DefaultHolder2 and op 6 the shared default; op 2 and any
        // other op give null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String info = StringDecryptor.decrypt("");
                Object[] objs = new Object[] {
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    EnumValidator.INSTANCE,
                    StringDecryptor.decrypt(""),
                    NonZeroCheck.INSTANCE,
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    ConfigMessage14.class,
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    RecordMessage.class,
                };
                return new MessageInfo(DEFAULT_INSTANCE, info, objs);
            }
            case 3:
                return new AppSettings();
            case 4: {
                return new DefaultHolder2(null);
            }
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppSettings getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores the reference as given; a null value still sets bit 3 but leaves getConfig returning
     * the ConfigData default.
     */
    public static void setConfig(AppSettings obj, ConfigData value) {
        obj.config = value;
        obj.presenceBits |= (1 << 3);
    }

    public final ConfigData getConfig() {
        ConfigData cfg = this.config;
        return cfg == null ? ConfigData.getDefaultInstance() : cfg;
    }
}
