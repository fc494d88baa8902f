package app.core.internal;

public final class ProtoMessage6Builder extends MessageBuilder implements DynamicMessage {
    public ProtoMessage6Builder() {
        super(ProtoMessage6.getDefaultInstance());
    }
}
