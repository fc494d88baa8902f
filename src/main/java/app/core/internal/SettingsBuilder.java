package app.core.internal;

public final class SettingsBuilder extends MessageBuilder
        <ConfigMessage4, SettingsBuilder>
        implements DynamicMessage {
    public SettingsBuilder() {
        super(ConfigMessage4.getDefaultInstance());
    }

    public SettingsBuilder(final ConfigMarker marker) {
        super(ConfigMessage4.getDefaultInstance());
    }

    public final SettingsBuilder clearCustomFields() {
        ensureMutable();
        final ConfigMessage4 offlineSettingsEntry =
                (ConfigMessage4) message;
        ConfigMessage4.setStatusActive(offlineSettingsEntry);
        return this;
    }
}
