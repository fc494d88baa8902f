/*
 * A message with a bit field, a nested payload, a name, a repeated item list and a version, all
 * reached through dynamicMethod. That method returns, by code, the initialization flag, the schema
 * info, a new instance, a builder or the shared default, and a static block creates and registers
 * the default when the class loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class RequestMessage2 extends GeneratedMessage implements DynamicMessage {
    private int bitField;
    private ConfigMessage11 payload;
    private String name = "";
    private ModifiableList items = GrowableList.EMPTY_LIST;
    private int version;

    public static RequestMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one: 1 returns byte 1, 3 the MessageInfo, 4 a new message, 5 a
        // SettingsMessage5 builder and 6 the default, while 2 and any other code return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The field entries for MessageInfo, with NonZeroCheck in the fourth slot.
                Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        NonZeroCheck.INSTANCE, StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                RequestMessage2 defaultInstance = DEFAULT_INSTANCE;
                String info = StringDecryptor.decrypt("");
                return new MessageInfo(defaultInstance, info, objects);
            case 3:
                return new RequestMessage2();
            case 4:
                return new SettingsMessage5();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Assigns the final field before its textual declaration, which Java allows in a static
        // initializer, and registers the instance so lookups by class can find it.
        RequestMessage2 defaultInstance = new RequestMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(RequestMessage2.class, defaultInstance);
    }

    private static final RequestMessage2 DEFAULT_INSTANCE;
}
