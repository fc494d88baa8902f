package app.core.internal;

/** Builder of TimedMessage. */
public final class TimedMessageBuilder extends MessageBuilder implements ComponentSupplier {
    public TimedMessageBuilder() {
        super(TimedMessage.getDefaultInstance());
    }
}
