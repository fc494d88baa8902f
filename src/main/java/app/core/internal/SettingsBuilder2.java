package app.core.internal;

// Builder of EventMessage2, the one its dynamicMethod hands out for newBuilder().
public final class SettingsBuilder2 extends MessageBuilder implements DynamicMessage {
    public SettingsBuilder2(ConfigMarker marker) {
        super(EventMessage2.getDefaultInstance());
    }
}
