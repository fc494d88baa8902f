/*
 * Message type with count, flags and text fields and a shared default instance registered with
 * GeneratedMessage when the class loads. dynamicMethod maps operation codes as ConfigMessage3
 * does: code 4 gives a new instance, 6 the default, 3 field info, 5 a new EventMessage and 1 the
 * byte 1. Other codes return null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StringFieldMessage extends GeneratedMessage
        implements DynamicMessage {
    private static final StringFieldMessage defaultInstance = new StringFieldMessage();
    private int count_;
    private int flags_;
    private String text_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(
                StringFieldMessage.class, defaultInstance);
    }

    public static StringFieldMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            final int method, final Object p1, final Object p2) {
        switch (method - 1) {
            case 3:
                return new StringFieldMessage();
            case 5:
                return defaultInstance;
            case 2:
                // The object array holds three name strings, with FieldFilter.INSTANCE between the
                // second and third.
                return new MessageInfo(
                        defaultInstance,
                        StringDecryptor.decrypt(
                                ""
                        ),
                        new Object[]{
                                StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""),
                                FieldFilter.INSTANCE,
                                StringDecryptor.decrypt(""),
                        });
            case 4:
                return new EventMessage();
            case 0:
                return (byte) 1;
        }
        return null;
    }
}
