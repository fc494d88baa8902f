/*
 * Builder for ConfigMessage messages; both constructors seed the parent MessageBuilder with
 * ConfigMessage.getDefault().
 */
package app.core.internal;

public final class ConfigBuilder7
        extends MessageBuilder implements DynamicMessage {
    public ConfigBuilder7() {
        super(ConfigMessage.getDefault());
    }

    public ConfigBuilder7(ConfigMarker accessor) {
        super(ConfigMessage.getDefault());
    }
}
