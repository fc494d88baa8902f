/*
 * Defines a settings message in the pattern of generated protocol buffer messages, with a string
 * field and a repeated field. A shared default instance is created and registered when the class
 * loads. dynamicMethod is the single dispatch point for runtime hooks, selecting by number what to
 * return: an initialization flag, field schema, a new instance, a builder, or the default
 * instance.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


@Deprecated
public final class SettingsMessage13 extends GeneratedMessage implements ComponentSupplier {
    private static final SettingsMessage13 DEFAULT_INSTANCE;
    private String description = "";
    /**
     * The repeated field starts as the shared empty list.
     */
    private ModifiableList entries = GrowableList.EMPTY_LIST;

    static {
        SettingsMessage13 defaultInstance = new SettingsMessage13();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage13.class, defaultInstance);
    }

    public static SettingsMessage13 getDefaultInstance() {
        return SettingsMessage13.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // After subtracting one: 1 gives the byte 1, 2 and unknown values give null, 3 the schema
        // with two field names and Settings3 as element type, 4 a new message, 5 a builder, 6 the
        // default instance.
        int switchCase = methodToInvoke - 1;
        switch (switchCase) {
            case 0:
                return ((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(
                        SettingsMessage13.DEFAULT_INSTANCE,
                        StringDecryptor.decrypt(""),
                        new Object[]{
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                Settings3.class});
            case 3:
                return new SettingsMessage13();
            case 4:
                return new StreamSettingsProviderAlt();
            case 5:
                return SettingsMessage13.DEFAULT_INSTANCE;
        }
    }

    public static SettingsMessage13 getDefaultMessage() {
        return SettingsMessage13.DEFAULT_INSTANCE;
    }
}
