// Stand-in for the nested message of the DeviceInfo proto (field settings_) whose schema the first commit lacks: a message without fields.
package app.core.internal;

public final class DeviceSettingsMessage extends GeneratedMessage implements DynamicMessage {
    private static final DeviceSettingsMessage DEFAULT_INSTANCE = new DeviceSettingsMessage();

    static {
        GeneratedMessage.registerDefaultInstance(DeviceSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DeviceSettingsMessage();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
