package app.core.internal;

public final class DefaultConfigMessage extends MessageBuilder implements ComponentSupplier {
    public DefaultConfigMessage() {
        super(ConfigDefaults.getDefaultInstance());
    }

    public DefaultConfigMessage(InitMarker marker) {
        super(ConfigDefaults.getDefaultInstance());
    }
}
