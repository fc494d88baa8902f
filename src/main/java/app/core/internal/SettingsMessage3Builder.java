package app.core.internal;

// Builder of SettingsMessage3, the one its dynamicMethod hands out for newBuilder().
public final class SettingsMessage3Builder extends MessageBuilder implements DynamicMessage {
    public SettingsMessage3Builder(ConfigMarker marker) {
        super(SettingsMessage3.getDefaultInstance());
    }
}
