// Stand-in for the nested detail message of ConfigEnvelope (the offline settings entry; set by no caller) whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class SettingsDetail extends GeneratedMessage implements DynamicMessage {
    private static final SettingsDetail DEFAULT_INSTANCE = new SettingsDetail();

    static {
        GeneratedMessage.registerDefaultInstance(SettingsDetail.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SettingsDetail();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
