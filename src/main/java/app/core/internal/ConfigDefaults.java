package app.core.internal;

public final class ConfigDefaults extends KeyBuilder implements DynamicMessage {
    public ConfigDefaults() {
        super(DefaultsHolder.getDefaultInstance());
    }

    public ConfigDefaults(ConfigDefaultsBuilder configDefaultsBuilder) {
        super(DefaultsHolder.getDefaultInstance());
    }
}
