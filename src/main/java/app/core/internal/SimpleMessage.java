/*
 * Message type with one string value, empty by default, and a default instance registered with
 * GeneratedMessage at class load. dynamicMethod switches on methodId minus one: 1 returns byte 1,
 * 2 returns null, 3 builds a MessageInfo, 4 a new empty message, 5 a new DefaultSettings3 builder,
 * and 6 falls through to the default instance; any other id returns null.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class SimpleMessage extends GeneratedMessage implements ComponentSupplier
{
    private int bitField;

    private static final SimpleMessage DEFAULT_INSTANCE;

    private String value = "";

    static {
        SimpleMessage simpleMessage = new SimpleMessage();
        DEFAULT_INSTANCE = simpleMessage;

        GeneratedMessage.registerDefaultInstance(SimpleMessage.class, simpleMessage);
    }

    @Override
    public final Object dynamicMethod(int methodId, Object argument, Object extra) {
        switch (methodId - 1) {
            default: return null;
            case 0:
                return (byte)1;

            case 1:
                return null;

            case 2:
                // Two entries, each a decrypted string, go into MessageInfo together with one more
                // decrypted string.
                Object[] objects = {null, null};
                objects[0] = StringDecryptor.decrypt("");
                objects[1] = StringDecryptor.decrypt("");
                return new MessageInfo(DEFAULT_INSTANCE, StringDecryptor.decrypt(""), objects);

            case 3:
                return new SimpleMessage();

            case 4:
                return new DefaultSettings3();

            case 5:
        }
        return DEFAULT_INSTANCE;
    }

    public static SimpleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
