// Stand-in for the ad SDK's proto message that ListBuilder builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class ListMessage extends GeneratedMessage implements DynamicMessage {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    public static ListMessage getDefaultInstance() {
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
                return new ListMessage();
            case 4:
                return new ListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
