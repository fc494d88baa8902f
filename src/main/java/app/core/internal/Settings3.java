/*
 * Deprecated message type holding a flag, an int and three strings, exposed through a shared
 * default instance registered with GeneratedMessage when the class loads; its dynamicMethod
 * dispatcher supplies new instances, a StreamSettingsProvider builder and the message info.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


@Deprecated
public final class Settings3 extends GeneratedMessage implements DynamicMessage {
    private static final Settings3 DEFAULT_INSTANCE;
    private boolean enabled;
    private int flags;
    /**
     * The three text fields start as empty strings rather than null.
     */
    private String firstText = "";
    private String secondText = "";
    private String thirdText = "";

    static {
        Settings3 customizationSettings = new Settings3();
        DEFAULT_INSTANCE = customizationSettings;
        GeneratedMessage.registerDefaultInstance(Settings3.class, customizationSettings);
    }

    // methodToInvoke - 1: 0 = initialized flag, 2 = message info, 3 = new instance, 4 = new builder, 5 = default instance
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Index 1 has no case, so selector value 2 falls through to default and returns null, like
        // any value outside 1 to 6.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objArr);
            }
            case 3:
                // Returns a new Settings3 whose fields still hold their initial values.
                return new Settings3();
            case 4:
                return new StreamSettingsProvider();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Settings3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
