package app.core.internal;

/** Builder of {@link ConfigMessage20} messages. */
public final class ConfigMessage20Builder extends MessageBuilder implements DynamicMessage {
    public ConfigMessage20Builder() {
        super(ConfigMessage20.getDefaultInstance());
    }
}
