package app.core.internal;

// Builder of StringMessage, the one its dynamicMethod hands out for newBuilder().
public final class StringMessageBuilder extends MessageBuilder implements DynamicMessage {
    public StringMessageBuilder() {
        super(StringMessage.getDefaultInstance());
    }
}
