package app.core.internal;

// Builder of IdentityMessage, the one its dynamicMethod hands out for newBuilder().
public final class IdentityMessageBuilder extends MessageBuilder implements DynamicMessage {
    public IdentityMessageBuilder() {
        super(IdentityMessage.getDefaultInstance());
    }
}
