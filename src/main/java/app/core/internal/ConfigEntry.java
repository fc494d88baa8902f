// Stand-in for the ad SDK's signal-program cache entry message, whose schema the first commit lacks: a message without parsed fields.
package app.core.internal;

public final class ConfigEntry extends GeneratedMessage implements DynamicMessage {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();
    private String slotName_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The name of the folder the entry's program files sit in ("": the schema is hidden, nothing is parsed into it). */
    public final String getSlotName() {
        return slotName_;
    }

    @Override
    public final Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigEntry();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
