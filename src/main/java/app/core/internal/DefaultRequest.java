/*
 * Message builder seeded with the default SettingsMessage15 instance by either constructor.
 */
package app.core.internal;

public final class DefaultRequest extends MessageBuilder implements ComponentSupplier {
    public DefaultRequest() {
        super(SettingsMessage15.getDefaultInstance());
    }

    public DefaultRequest(EmptyHolder19 params) {
        super(SettingsMessage15.getDefaultInstance());
    }
}
