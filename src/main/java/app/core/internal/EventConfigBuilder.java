package app.core.internal;

public final class EventConfigBuilder extends MessageBuilder implements LiteMessageView {
    public EventConfigBuilder() {
        super(EventConfig.getDefaultInstance());
    }
}
