package app.core.internal;

/** Builder of {@link SettingsMessage2} messages. */
public final class SettingsMessage2Builder extends MessageBuilder implements DynamicMessage {
    public SettingsMessage2Builder() {
        super(SettingsMessage2.getDefaultInstance());
    }
}
