/*
 * Message type with a bit field, an item list, a request message, a payload message and a retry
 * count. Its default instance is registered when the class loads, and dynamicMethod serves the
 * framework's numbered requests.
 */
package app.core.internal;

import app.listeners.StringDecryptor;


public final class RequestConfig2 extends GeneratedMessage implements ComponentSupplier {
    private static final RequestConfig2 defaultInstance = new RequestConfig2();
    private int bitField;
    private ModifiableList items = GrowableList.EMPTY_LIST;
    private RequestMessage2 request;
    private ConfigMessage11 payload;
    private int retries;

    static {
        GeneratedMessage.registerDefaultInstance(RequestConfig2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        // op - 1 picks the result. Op 1 gives (byte) 1, op 3 a MessageInfo, op 4 a new empty
        // RequestConfig2, op 5 a StatusBuilder, and op 6 the shared default. For example, op 2
        // gives index 1, matches none of the checks and returns null.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new StatusBuilder();
                }
                return new RequestConfig2();
            }
            Object[] objects = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), ConfigPayload.class, StringDecryptor.decrypt(""), NonZeroCheck.INSTANCE, StringDecryptor.decrypt("")};
            RequestConfig2 instance = defaultInstance;
            String name = StringDecryptor.decrypt("");
            return new MessageInfo(instance, name, objects);
        }
        return (byte) 1;
    }

    public static RequestConfig2 getDefaultInstance() {
        return defaultInstance;
    }
}
