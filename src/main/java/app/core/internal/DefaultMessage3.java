package app.core.internal;

// Builder of EntryListMessage, the one its dynamicMethod hands out for newBuilder().
public final class DefaultMessage3 extends MessageBuilder implements DynamicMessage {
    public DefaultMessage3(ConfigMarker marker) {
        super(EntryListMessage.getDefaultInstance());
    }
}
