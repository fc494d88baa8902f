package app.core.internal;

// Builder of SettingsMessage18, the one its dynamicMethod hands out for newBuilder().
public final class SettingsMessage18Builder extends MessageBuilder implements DynamicMessage {
    public SettingsMessage18Builder() {
        super(SettingsMessage18.getDefaultInstance());
    }
}
