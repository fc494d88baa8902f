/*
 * Message builder that starts from SettingsMessage11's default instance.
 */
package app.core.internal;

public final class DefaultOptionsMessage extends MessageBuilder implements DynamicMessage {
    public DefaultOptionsMessage() {
        super(SettingsMessage11.getDefaultInstance());
    }
}
