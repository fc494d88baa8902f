// Stand-in for the ad SDK's proto message that FlagsBuilder builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class StatusMessage2 extends GeneratedMessage implements ComponentSupplier {
    private static final StatusMessage2 DEFAULT_INSTANCE = new StatusMessage2();

    static {
        GeneratedMessage.registerDefaultInstance(StatusMessage2.class, DEFAULT_INSTANCE);
    }

    public static StatusMessage2 getDefaultInstance() {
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
                return new StatusMessage2();
            case 4:
                return new FlagsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
