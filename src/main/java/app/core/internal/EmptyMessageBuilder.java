package app.core.internal;

public final class EmptyMessageBuilder extends MessageBuilder<StatusMessage, EmptyMessageBuilder> implements DynamicMessage {
    public EmptyMessageBuilder() { super(StatusMessage.getDefaultInstance()); }
}
