/*
 * Message builder whose two constructors both start from DefaultsHolder3's default instance.
 */
package app.core.internal;

public final class ConfigDefaults extends MessageBuilder implements DynamicMessage {
    public ConfigDefaults() {
        super(DefaultsHolder3.getDefaultInstance());
    }

    public ConfigDefaults(ConfigMarker configDefaultsBuilder) {
        super(DefaultsHolder3.getDefaultInstance());
    }
}
