package app.core.internal;

/** Builder of {@link MetricsMessage} messages. */
public final class MetricsMessageBuilder extends MessageBuilder implements DynamicMessage {
    public MetricsMessageBuilder(ConfigMarker access) {
        super(MetricsMessage.getDefaultInstance());
    }
}
