// Stand-in for the ad SDK's proto message that InputWatcher builds, whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class MusicCallback extends GeneratedMessage implements DynamicMessage {
    private static final MusicCallback DEFAULT_INSTANCE = new MusicCallback();

    static {
        GeneratedMessage.registerDefaultInstance(MusicCallback.class, DEFAULT_INSTANCE);
    }

    public static MusicCallback getDefaultInstance() {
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
                return new MusicCallback();
            case 4:
                return new InputWatcher();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
