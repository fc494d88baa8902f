/*
 * Builder for NameLevelMessage. Each setter calls ensureMutable before writing and returns the
 * builder for chaining. setPayload, setLevel, setOutputPrefixType and setOutputPrefix all store
 * their KeyParams value through NameLevelMessage.setLevel. setData stores its ByteString through
 * NameLevelMessage.setPayload.
 */
package app.core.internal;

public final class RecordBuilder
        extends MessageBuilder
        implements ComponentSupplier {
    public RecordBuilder() {
        super(NameLevelMessage.getDefaultInstance());
    }

    /**
     * The marker is not used, so this behaves the same as the no-argument constructor.
     */
    public RecordBuilder(ConfigMarker marker) {
        super(NameLevelMessage.getDefaultInstance());
    }

    public final RecordBuilder setPayload(KeyParams value) {
        // ensureMutable runs before every change to message, and each setter here keeps that
        // order.
        this.ensureMutable();
        NameLevelMessage.setLevel(
                (NameLevelMessage) this.message,
                value);
        return this;
    }

    /** Sets the output prefix type (as setPayload(KeyParams) does), under the names the key template writers use. */
    public final RecordBuilder setLevel(KeyParams value) {
        return setPayload(value);
    }

    public final RecordBuilder setOutputPrefixType(KeyParams value) {
        return setPayload(value);
    }

    public final RecordBuilder setOutputPrefix(KeyParams value) {
        return setPayload(value);
    }

    public final RecordBuilder setName(String value) {
        this.ensureMutable();
        NameLevelMessage.setName(
                (NameLevelMessage) this.message,
                value);
        return this;
    }

    public final RecordBuilder setData(ByteString value) {
        this.ensureMutable();
        NameLevelMessage.setPayload(
                (NameLevelMessage) this.message,
                value);
        return this;
    }
}
