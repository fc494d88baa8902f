/*
 * Builder for ConfigEnvelope seeded with its default instance. The ConfigMarker constructor
 * argument is not used.
 */
package app.core.internal;

public final class SettingsBuilder extends MessageBuilder
        implements DynamicMessage {
    public SettingsBuilder() {
        super(ConfigEnvelope.getDefaultInstance());
    }

    public SettingsBuilder(final ConfigMarker marker) {
        super(ConfigEnvelope.getDefaultInstance());
    }

    public final SettingsBuilder clearCustomFields() {
        // ensureMutable is called, then ConfigEnvelope.setStatusActive is applied to the builder's
        // message, and this is returned for chaining.
        ensureMutable();
        final ConfigEnvelope offlineSettingsEntry =
                (ConfigEnvelope) message;
        ConfigEnvelope.setStatusActive(offlineSettingsEntry);
        return this;
    }
}
