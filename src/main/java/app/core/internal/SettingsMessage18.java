/*
 * Message type with three byte-string fields and a shared default instance. dynamicMethod answers
 * numbered requests with metadata, a new instance, a builder or that default, and the static
 * initializer registers the default.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SettingsMessage18 extends GeneratedMessage implements ComponentSupplier {
    private static final SettingsMessage18 DEFAULT_INSTANCE;
    private int bitField0_;
    private ByteString fingerprint2_5_;
    private ByteString fingerprint3_15_;
    private ByteString fingerprint4_57_;

    public static SettingsMessage18 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // One is subtracted before the switch: code 4 gives a new SettingsMessage18, code 5 a new
        // builder, and code 2 or any unknown code gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Four strings go to MessageInfo in this order, with one more string as its second
                // argument.
                Object[] objects = {
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);
                return messageInfo;
            case 3:
                return new SettingsMessage18();
            case 4:
                return new SettingsMessage18Builder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        SettingsMessage18 defaultInstance = new SettingsMessage18();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned first, so the registered object and the one returned by
        // getDefaultInstance are the same.
        GeneratedMessage.registerDefaultInstance(SettingsMessage18.class, defaultInstance);
    }

    public SettingsMessage18() {
        // All three fields share the same ByteString.EMPTY reference, so a new instance never
        // holds null in them.
        ByteString byteString = ByteString.EMPTY;
        this.fingerprint4_57_ = byteString;
        this.fingerprint2_5_ = byteString;
        this.fingerprint3_15_ = byteString;
    }
}
