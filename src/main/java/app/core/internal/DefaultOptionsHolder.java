package app.core.internal;

/** Builder of SettingsMessage17. */
public final class DefaultOptionsHolder extends MessageBuilder implements ComponentSupplier {
    public DefaultOptionsHolder(Object unused) {
        super(SettingsMessage17.getDefaultInstance());
    }
}
