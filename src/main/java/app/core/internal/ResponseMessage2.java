/*
 * A message with a bit field and two string fields, name and value, both defaulting to empty.
 * dynamicMethod dispatches on a code to give the initialization flag, schema info, a new instance,
 * a ResponseMessage2Builder or the default, which a static block registers when the class loads.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ResponseMessage2 extends GeneratedMessage implements DynamicMessage {
    private int bitField;
    private String name = "";
    private String value = "";

    public static ResponseMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // With the shift by one, code 1 gives byte 1, 3 the schema, 4 a new message, 5 a builder
        // and 6 the default, while code 2 and unknown codes return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // Three field entries, matching the bit field and the two strings.
                Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                ResponseMessage2 defaultInstance = DEFAULT_INSTANCE;
                String info = StringDecryptor.decrypt("");
                return new MessageInfo(defaultInstance, info, objects);
            case 3:
                return new ResponseMessage2();
            case 4:
                return new ResponseMessage2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs once at class load, so getDefaultInstance always returns this one registered
        // object.
        ResponseMessage2 defaultInstance = new ResponseMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ResponseMessage2.class, defaultInstance);
    }

    private static final ResponseMessage2 DEFAULT_INSTANCE;
}
