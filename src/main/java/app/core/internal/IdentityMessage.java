/*
 * Message type with a shared default instance. dynamicMethod answers numbered requests with
 * metadata, a new instance, a builder or that default, and the static initializer registers the
 * default with GeneratedMessage.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class IdentityMessage extends GeneratedMessage implements ComponentSupplier {
    private static final IdentityMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int format_;
    /**
     * id_ and value_ start as empty strings rather than null, so the default instance reads as
     * empty text.
     */
    private String id_ = "";
    private String value_ = "";

    public static IdentityMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(int identityMessage, Object configEntry4, Object configEntry) {
        // Codes are shifted by one: code 5 lands in case 4 and returns a new
        // IdentityMessageBuilder, while code 2 and any code outside 1 to 6 return null.
        switch (identityMessage - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // MessageInfo receives these four entries in this order, plus one more string as
                // its second argument.
                Object[] objects = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
                return messageInfo;
            case 3:
                return new IdentityMessage();
            case 4:
                return new IdentityMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        IdentityMessage defaultInstance = new IdentityMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // The default is stored before registration, so code 6 and MessageInfo receive an object,
        // not null.
        GeneratedMessage.registerDefaultInstance(IdentityMessage.class, defaultInstance);
    }

    public IdentityMessage() {
    }
}
