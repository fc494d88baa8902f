package app.core.internal;

// Builder of ConfigMessage8, the one its dynamicMethod hands out for newBuilder().
public final class ConfigMessage8Builder extends MessageBuilder implements DynamicMessage {
    public ConfigMessage8Builder(ConfigMarker marker) {
        super(ConfigMessage8.getDefaultInstance());
    }
}
