package app.core.internal;

/** Builder of {@link ConfigMessage11} messages. */
public final class ConfigMessageBuilder2 extends MessageBuilder implements DynamicMessage {
    public ConfigMessageBuilder2() {
        super(ConfigMessage11.getDefaultInstance());
    }
}
