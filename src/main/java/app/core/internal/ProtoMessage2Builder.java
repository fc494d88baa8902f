package app.core.internal;

// Builder of ProtoMessage2, the one its dynamicMethod hands out for newBuilder().
public final class ProtoMessage2Builder extends MessageBuilder implements DynamicMessage {
    public ProtoMessage2Builder() {
        super(ProtoMessage2.getDefaultInstance());
    }
}
