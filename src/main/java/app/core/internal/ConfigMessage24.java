/*
 * Defines a generated message with one string field and three int fields, answering the base class
 * through dynamicMethod. Static setters write the fields directly on a given instance. One default
 * instance is created and registered when the class loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ConfigMessage24 extends GeneratedMessage implements DynamicMessage {
    private static final ConfigMessage24 DEFAULT_INSTANCE;
    // Field names are referenced by the message info strings.
    private int zze;
    private int zzf;
    private int zzg;
    private String zzd = "";

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // The code is shifted down by one. Code 1 returns byte 1, 3 returns the field layout, 4 a
        // new instance, 5 a new builder and 6 the default instance. Code 2 and any other code
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), new Object[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")});
            case 3:
                return new ConfigMessage24();
            case 4:
                return new MessageBuilder4(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The builder comes from the default instance's newBuilderForType and is cast to
     * MessageBuilder4.
     */
    public static MessageBuilder4 newBuilder() {
        return (MessageBuilder4) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage24 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stores the value minus two, so 2 becomes 0 and 5 becomes 3. A value of 1 is rejected with an
     * IllegalArgumentException.
     */
    public static void setType(ConfigMessage24 BrowserEvent, int i) {
        if (i != 1) {
            BrowserEvent.zze = i - 2;
            return;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt(""));
    }

    public static void setStatus(ConfigMessage24 BrowserEvent, KeyParams resultState) {
        BrowserEvent.zzg = resultState.getValue();
    }

    public static void setName(ConfigMessage24 BrowserEvent, String str) {
        // getClass throws a NullPointerException on a null name before the field is assigned.
        str.getClass();
        BrowserEvent.zzd = str;
    }

    public static void setCount(ConfigMessage24 BrowserEvent, int i) {
        BrowserEvent.zzf = i;
    }

    static {
        // The instance built here is both the DEFAULT_INSTANCE returned above and the one
        // registered with the base under this class.
        ConfigMessage24 BrowserEvent = new ConfigMessage24();
        DEFAULT_INSTANCE = BrowserEvent;
        GeneratedMessage.registerDefaultInstance(ConfigMessage24.class, BrowserEvent);
    }
}
