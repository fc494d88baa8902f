package app.core.internal;

public final class SpecBuilder extends MessageBuilder<LiteMessage, SpecBuilder> implements DynamicMessage {
    public SpecBuilder() {
        super(LiteMessage.getDefaultInstance());
    }

    public SpecBuilder(LiteMessageAccess access) {
        super(LiteMessage.getDefaultInstance());
    }
}
