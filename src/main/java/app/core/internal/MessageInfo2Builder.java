package app.core.internal;

// Builder of MessageInfo2, the one its dynamicMethod hands out for newBuilder().
public final class MessageInfo2Builder extends MessageBuilder implements DynamicMessage {
    public MessageInfo2Builder(ConfigMarker marker) {
        super(MessageInfo2.getDefaultInstance());
    }
}
