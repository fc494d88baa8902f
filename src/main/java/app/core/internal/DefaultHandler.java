/*
 * Supplies a MessageBuilder seeded with SettingsMessage8's default instance; both constructors
 * pass that same instance to the superclass.
 */
package app.core.internal;

public final class DefaultHandler extends MessageBuilder implements ComponentSupplier {

    public DefaultHandler() {
        super(SettingsMessage8.getDefaultInstance());
    }

    public DefaultHandler(ConfigMarker token) {
        super(SettingsMessage8.getDefaultInstance());
    }
}
