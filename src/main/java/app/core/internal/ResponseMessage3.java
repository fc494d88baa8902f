// Stand-in for the message ResponseBuilder builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class ResponseMessage3 extends GeneratedMessage implements DynamicMessage {
    private static final ResponseMessage3 DEFAULT_INSTANCE = new ResponseMessage3();

    static {
        GeneratedMessage.registerDefaultInstance(ResponseMessage3.class, DEFAULT_INSTANCE);
    }

    public static ResponseMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResponseMessage3();
            case 4:
                return new ResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
