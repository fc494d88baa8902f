package app.core.internal;

// Builder of StringValueMessage, the one its dynamicMethod hands out for newBuilder().
public final class StringValueBuilder extends MessageBuilder implements DynamicMessage {
    public StringValueBuilder(ConfigMarker marker) {
        super(StringValueMessage.getDefaultInstance());
    }
}
