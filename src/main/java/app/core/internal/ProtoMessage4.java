package app.core.internal;

// Builder of ConfigMessage3, the one its dynamicMethod hands out for newBuilder().
public final class ProtoMessage4 extends MessageBuilder implements DynamicMessage {
    public ProtoMessage4() {
        super(ConfigMessage3.getDefaultInstance());
    }
}
