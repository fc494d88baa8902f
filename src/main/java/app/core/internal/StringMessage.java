/*
 * Defines a lite message with a text string, a ByteString payload and a bitField0 presence word. A
 * shared default instance is registered with LiteMessage when the class loads, and dynamicMethod
 * answers the runtime's operation requests.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

public final class StringMessage extends LiteMessage implements MessageShape {

    private int bitField0;
    private String text;
    private ByteString payload;

    private static final StringMessage DEFAULT_INSTANCE;
    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        StringMessage classRef77 = new StringMessage();
        DEFAULT_INSTANCE = classRef77;
        LiteMessage.registerDefaultInstance(StringMessage.class, classRef77);
    }


    @Override
    public final Object dynamicMethod(int op, Object target, Object args) {
        // op is one-based. 1 returns byte 1, 2 returns null, 3 schema info built from four
        // StringDecryptor results, 4 a new message, 5 a new StringMessageBuilder and 6 the default
        // instance; anything else returns null.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 1:
                return null;

            case 2:{
                Object[] params = new Object[3];

                params[0] = StringDecryptor.decrypt("");
                params[1] = StringDecryptor.decrypt("");
                params[2] = StringDecryptor.decrypt("");


                Object[] info = params;
                StringMessage defaultInstance = DEFAULT_INSTANCE;
                String infoName = StringDecryptor.decrypt("");
                return new MessageSchemaInfo(defaultInstance, infoName, info);
            }
            case 3:
                return new StringMessage();

            case 4:
                return new StringMessageBuilder();

            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    /**
     * Fields start as empty values rather than null, so an unset text reads as "" and payload as
     * ByteString.EMPTY.
     */
    public StringMessage() {
        text = "";
        payload = ByteString.EMPTY;
    }

}
