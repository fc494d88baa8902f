package app.core.internal;

public final class DefaultOptionsMessage extends KeyBuilder implements DynamicMessage {
    public DefaultOptionsMessage() {
        super(SettingsMessage11.getDefaultInstance());
    }
}
