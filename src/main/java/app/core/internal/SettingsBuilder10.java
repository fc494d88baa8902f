package app.core.internal;

/** Builder of {@link SettingsMessage10} messages. */
public final class SettingsBuilder10 extends MessageBuilder implements DynamicMessage {
    public SettingsBuilder10() {
        super(SettingsMessage10.getDefaultInstance());
    }
}
