/*
 * Declares another message type with the same shape as AppSettings: a static block creates and
 * registers a single default instance, and dynamicMethod dispatches on op - 1. It returns 1, a
 * MessageInfo description, a new instance, a ResponseMessage or the default.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ClientInfo extends GeneratedMessage implements ComponentSupplier {
    private static final ClientInfo DEFAULT_INSTANCE;

    static {
        // The static block runs on class initialization, so getDefaultInstance and op 6 always see
        // the registered instance.
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ClientInfo.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String info = StringDecryptor.decrypt("");
                // The same NonZeroCheck instance appears at two positions in the array below.
                CodeFilter factory = NonZeroCheck.INSTANCE;
                Object[] objs = {
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    factory,
                    StringDecryptor.decrypt(""),
                    factory,
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                };
                return new MessageInfo(DEFAULT_INSTANCE, info, objs);
            }
            case 3:
                return new ClientInfo();
            // Op 5 (case 4) returns a new ResponseMessage rather than an instance of this class.
            case 4:
                return new ResponseMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Instance fields
    private int bitField0_;
    private int connectHandler_;
    /**
     * pollInterval_ and retryDelay_ start at 1000; every other int field starts at 0.
     */
    private int pollInterval_ = 1000;
    private int count_;
    private int size_;
    private int sizeBytes_;
    private int createdAt_;
    private int updatedAt_;
    private int id_;
    private int status_;
    private int retryDelay_ = 1000;
    private MessageHandler handler_;
}
