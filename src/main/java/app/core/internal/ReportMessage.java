/*
 * Message type with a shared default instance. dynamicMethod answers numbered requests with
 * metadata, a new instance, a builder or that default, and the static initializer registers the
 * default.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class ReportMessage extends GeneratedMessage implements ComponentSupplier {
    private static final ReportMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigMessage11 impressionToken_;
    private ConfigMessage11 serverTimestamp_;
    private ConfigMessage11 testRequestFlag_;
    private int errorCode_;
    /**
     * Each new instance starts with errorMessage_ pointing at the shared GrowableList.EMPTY_LIST,
     * not at a list of its own.
     */
    private ModifiableList errorMessage_ = GrowableList.EMPTY_LIST;
    private int adType_;

    public static ReportMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(int reportMessage, Object configEntry4, Object configEntry) {
        // The request code is reduced by one: code 3 lands in case 2 and builds MessageInfo, and
        // code 1 returns the byte 1. Code 2 and codes outside 1 to 6 give null.
        switch (reportMessage - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Seven strings and ConfigMessage11.class, which sits in the seventh slot, are
                // passed to MessageInfo in exactly this order.
                Object[] objects = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""),
                        ConfigMessage11.class,
                        StringDecryptor.decrypt("")};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
                return messageInfo;
            case 3:
                return new ReportMessage();
            case 4:
                return new ReportMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ReportMessage defaultInstance = new ReportMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens after DEFAULT_INSTANCE is set, so the object it registers is the
        // one later handed out by getDefaultInstance and code 6.
        GeneratedMessage.registerDefaultInstance(ReportMessage.class, defaultInstance);
    }

    public ReportMessage() {
    }
}
