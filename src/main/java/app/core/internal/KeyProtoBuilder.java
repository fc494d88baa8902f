package app.core.internal;

/** Builder of {@link KeyProto} messages. */
public final class KeyProtoBuilder extends MessageBuilder implements DynamicMessage {
    public KeyProtoBuilder(ConfigMarker access) {
        super(KeyProto.getDefaultInstance());
    }
}
