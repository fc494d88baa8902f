/*
 * Message type holding a presence word, a list of extras that starts as the shared empty list, a
 * count, an enabled flag and two long values. Its one default instance is registered with
 * GeneratedMessage when the class loads, and dynamicMethod hands out that instance, new instances,
 * builders and the field layout.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class TimingMessage extends GeneratedMessage implements ComponentSupplier {
    private static final TimingMessage defaultInstance = new TimingMessage();
    private int presence;
    private ModifiableList extras = GrowableList.EMPTY_LIST;
    private int count;
    private boolean enabled;
    private long timestamp;
    private long elapsed;

    // Answers the base class by operation code: layout, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int n, Object obj, Object obj2) {
        // As in the other messages, n is shifted by one; n = 2, n = 7 and any unlisted code give
        // null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
                TimingMessage instance = defaultInstance;
                String str = StringDecryptor.decrypt("");
                return new MessageInfo(instance, str, objArr);
            case 3:
                return new TimingMessage();
            case 4:
                return new SettingsBuilder6();
            case 5:
                return defaultInstance;
            case 6:
            default:
                return null;
        }
    }

    public static TimingMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        GeneratedMessage.registerDefaultInstance(TimingMessage.class, defaultInstance);
    }
}
