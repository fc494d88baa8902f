package app.core.internal;

public final class RecordMessageBuilder extends MessageBuilder implements ComponentSupplier {

    public RecordMessageBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

    public RecordMessageBuilder(BuilderAccess access) {
        super(RecordMessage.getDefaultInstance());
    }
}
