// Stand-in for a nested message of ProfileMessage (its repeated entries field) whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class ProfileEntryMessage extends GeneratedMessage implements DynamicMessage {
    private static final ProfileEntryMessage DEFAULT_INSTANCE = new ProfileEntryMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ProfileEntryMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProfileEntryMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
