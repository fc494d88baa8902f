package app.core.internal;

// Builder of RequestMessage3, the one its dynamicMethod hands out for newBuilder().
public final class DefaultSettings4 extends MessageBuilder implements DynamicMessage {
    public DefaultSettings4(ConfigMarker marker) {
        super(RequestMessage3.getDefaultInstance());
    }
}
