/*
 * A protocol-buffer-style message whose shared default instance is registered with
 * GeneratedMessage when the class loads. dynamicMethod answers the runtime's numbered requests
 * with the initialization state, the message schema, a new instance, a builder or the default
 * instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage14 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage14 DEFAULT_INSTANCE = new ConfigMessage14();
    private int zzd;
    private ConfigMessage22 zze;
    private RetryPolicy zzf;
    private TimeoutConfig zzg;
    private ConfigMessage11 zzh;
    private ConfigMessage18 zzi;
    private DeviceInfo zzj;
    private ConfigMessage20 zzk;
    private int zzl;
    private int zzm;
    private ConfigMessage13 zzn;
    private int zzo;
    private int zzp;
    private int zzq;
    private int zzr;
    private int zzs;
    private long zzt;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage14.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Cases are offset by one: i of 1 returns byte 1, 3 the schema, 4 a new message, 5 a
        // SimpleBuilder and 6 the default instance; i of 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema has seventeen entries, one for each field of the message, and a
                // string from StringDecryptor; the runtime reads them together with the default
                // instance.
                Object[] objArr = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                ConfigMessage14 configMessage14 = DEFAULT_INSTANCE;
                String strDecrypt = StringDecryptor.decrypt("");
                return new MessageInfo(configMessage14, strDecrypt, objArr);
            case 3:
                return new ConfigMessage14();
            case 4:
                return new SimpleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Returns the shared instance created when the class loads, not a new one.
     */
    public static ConfigMessage14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
