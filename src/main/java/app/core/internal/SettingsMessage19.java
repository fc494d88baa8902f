/*
 * Message type with a presence word and six text fields, all starting empty. A single default
 * instance is created with the class and registered with GeneratedMessage in the static block;
 * dynamicMethod serves it and its layout on request.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage19 extends GeneratedMessage implements ComponentSupplier {
    private static final SettingsMessage19 defaultInstance = new SettingsMessage19();
    private int presence;
    private String firstText = "";
    private String secondText = "";
    private String thirdText = "";
    private String fourthText = "";
    private String fifthText = "";
    private String sixthText = "";

    // Answers the base class by operation code: layout, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int n, Object obj, Object obj2) {
        // The code is shifted down by one, so n = 1 reaches case 0; n = 2, n = 7 and any unlisted
        // code return null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout strings are decoded again on every call; nothing is cached.
                Object[] objArr = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                SettingsMessage19 instance = defaultInstance;
                String str = StringDecryptor.decrypt("");
                return new MessageInfo(instance, str, objArr);
            case 3:
                return new SettingsMessage19();
            case 4:
                return new ConfigBuilder5();
            case 5:
                return defaultInstance;
            case 6:
            default:
                return null;
        }
    }

    public static SettingsMessage19 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Runs after the field initializer above, so the instance registered is never null.
        GeneratedMessage.registerDefaultInstance(SettingsMessage19.class, defaultInstance);
    }
}
