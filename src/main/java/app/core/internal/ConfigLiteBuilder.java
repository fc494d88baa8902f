/*
 * Builder for SettingsMessage, seeded with its shared default instance.
 */
package app.core.internal;

public final class ConfigLiteBuilder extends MessageBuilder implements DynamicMessage {
    public ConfigLiteBuilder() {
        super(SettingsMessage.getDefaultInstance());
    }
}
