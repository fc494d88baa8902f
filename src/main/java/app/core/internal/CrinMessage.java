// Stand-in for a nested message of ConfigMessage13 whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class CrinMessage extends GeneratedMessage implements DynamicMessage {
    private static final CrinMessage DEFAULT_INSTANCE = new CrinMessage();

    static {
        GeneratedMessage.registerDefaultInstance(CrinMessage.class, DEFAULT_INSTANCE);
    }

    public static CrinMessage getDefaultInstance() {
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
                return new CrinMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
