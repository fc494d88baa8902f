package app.core.internal;

public final class ConfigDefaults extends MessageBuilder implements DynamicMessage {
    public ConfigDefaults() {
        super(DefaultsHolder.getDefaultInstance());
    }

    public ConfigDefaults(ConfigMarker configDefaultsBuilder) {
        super(DefaultsHolder.getDefaultInstance());
    }
}
