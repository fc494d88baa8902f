package app.core.internal;

/** Builder of {@link ReportMessage} messages. */
public final class ReportMessageBuilder extends MessageBuilder implements DynamicMessage {
    public ReportMessageBuilder() {
        super(ReportMessage.getDefaultInstance());
    }
}
