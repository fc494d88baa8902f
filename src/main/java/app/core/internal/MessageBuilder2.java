package app.core.internal;

/** Builder of {@link SourceRegistrationSettings} messages. */
public final class MessageBuilder2 extends MessageBuilder implements DynamicMessage {
    public MessageBuilder2(ConfigMarker access) {
        super(SourceRegistrationSettings.getDefaultInstance());
    }

    /** Sets the source type (the enum's 1-based constant). */
    public final void setCount(int sourceType) {
        ensureMutable();
        SourceRegistrationSettings.setSourceType((SourceRegistrationSettings) this.message, sourceType);
    }
}
