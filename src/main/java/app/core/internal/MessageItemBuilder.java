package app.core.internal;

// Builder of MessageItem, the one its dynamicMethod hands out for newBuilder().
public final class MessageItemBuilder extends MessageBuilder implements DynamicMessage {
    public MessageItemBuilder(ConfigMarker marker) {
        super(MessageItem.getDefaultInstance());
    }
}
