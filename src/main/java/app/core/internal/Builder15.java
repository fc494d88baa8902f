package app.core.internal;

/** Builder of {@link ConfigMessage15} messages. */
public final class Builder15 extends MessageBuilder implements DynamicMessage {
    public Builder15(ConfigMarker access) {
        super(ConfigMessage15.getDefaultInstance());
    }
}
