package app.core.internal;

/** Builder of {@link ProtoPayload}. */
public final class DictionaryCallback extends MessageBuilder implements ComponentSupplier {
    public DictionaryCallback() {
        super(ProtoPayload.getDefaultInstance());
    }
}
