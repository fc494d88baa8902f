// Stand-in for the ad SDK's event-service envelope message, whose schema the first commit lacks: it keeps what is set, serializes no field.
package app.core.internal;

import java.util.ArrayList;
import java.util.List;

public final class AppInfoMessage extends GeneratedMessage implements DynamicMessage {
    private static final AppInfoMessage DEFAULT_INSTANCE = new AppInfoMessage();
    private String packageName_ = "";
    private boolean defaults_;
    private final List<SettingsMessage12> settings_ = new ArrayList<>();

    static {
        GeneratedMessage.registerDefaultInstance(AppInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPackageName(AppInfoMessage instance, String packageName) {
        packageName.getClass();
        instance.packageName_ = packageName;
    }

    /** The envelope's fixed field (its value is in the hidden schema): marked as set. */
    public static void setDefaults(AppInfoMessage instance) {
        instance.defaults_ = true;
    }

    public static void setSettings(AppInfoMessage instance, SettingsMessage12 settings) {
        settings.getClass();
        instance.settings_.add(settings);
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AppInfoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
