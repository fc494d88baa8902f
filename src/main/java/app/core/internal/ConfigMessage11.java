/*
 * Message type with three int fields, whose generic runtime calls go through dynamicMethod. The
 * default instance is built and registered in the static initializer, so getDefaultInstance()
 * returns it from class load onward. The runtime gets field layout from the MessageInfo in case 2.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage11 extends GeneratedMessage implements ComponentSupplier {
    private static final ConfigMessage11 DEFAULT_INSTANCE;
    // field names are resolved reflectively from the message info strings
    private int zzd;
    private int zze;
    private int zzf;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Cases count from method minus one: method 1 returns byte 1, method 3 returns the
        // MessageInfo, method 4 a new message, method 5 a builder and method 6 the default
        // instance; method 2 and any other value return null.
        switch (method - 1) {
            default:    return null;
            case 0:     return (byte) 1;
            case 1:     return null;
            case 2:
                // The three strings line up with the three int fields, in order.
                Object[] objArr = new Object[3];
                String encode = StringDecryptor.decrypt("");
                objArr[0] = encode;
                String encode2 = StringDecryptor.decrypt("");
                objArr[1] = encode2;
                String encode3 = StringDecryptor.decrypt("");
                objArr[2] = encode3;
                String info = StringDecryptor.decrypt("");
                return new MessageInfo(DEFAULT_INSTANCE, info, objArr);
            case 3:     return new ConfigMessage11();
            case 4:     return new ConfigMessageBuilder2();
            case 5:     return DEFAULT_INSTANCE;
        }
    }

    static {
        ConfigMessage11 errorMessage = new ConfigMessage11();
        DEFAULT_INSTANCE = errorMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage11.class, errorMessage);
    }

    public static ConfigMessage11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
