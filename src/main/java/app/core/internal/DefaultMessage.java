package app.core.internal;

public final class DefaultMessage extends MessageBuilder implements ComponentSupplier {
    public DefaultMessage() {
        super(ConfigMessage8.getDefaultInstance());
    }

    public DefaultMessage(BuilderToken token) {
        super(ConfigMessage8.getDefaultInstance());
    }
}
