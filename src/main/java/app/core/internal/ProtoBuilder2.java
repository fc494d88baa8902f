package app.core.internal;

/** Builder of {@link ConfigMessage13} messages. */
public final class ProtoBuilder2 extends MessageBuilder implements DynamicMessage {
    public ProtoBuilder2(ConfigMarker access) {
        super(ConfigMessage13.getDefaultInstance());
    }
}
