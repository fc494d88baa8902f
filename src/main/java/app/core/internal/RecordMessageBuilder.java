/*
 * Builder for RecordMessage; both constructors start from the shared RecordMessage default
 * instance.
 */
package app.core.internal;

public final class RecordMessageBuilder extends MessageBuilder implements ComponentSupplier {

    public RecordMessageBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

    public RecordMessageBuilder(ConfigMarker access) {
        super(RecordMessage.getDefaultInstance());
    }
}
