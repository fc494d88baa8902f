package app.core.internal;

public final class RecordBuilder
        extends MessageBuilder
        implements ComponentSupplier {
    public RecordBuilder() {
        super(NameLevelMessage.getDefaultInstance());
    }

    public RecordBuilder(ConfigMarker marker) {
        super(NameLevelMessage.getDefaultInstance());
    }

    public final RecordBuilder setPayload(KeyParams value) {
        this.ensureMutable();
        NameLevelMessage.setLevelValue(
                (NameLevelMessage) this.message,
                value);
        return this;
    }

    public final RecordBuilder setName(String value) {
        this.ensureMutable();
        NameLevelMessage.setName(
                (NameLevelMessage) this.message,
                value);
        return this;
    }

    public final RecordBuilder setData(ByteData value) {
        this.ensureMutable();
        NameLevelMessage.setPayload(
                (NameLevelMessage) this.message,
                value);
        return this;
    }
}
