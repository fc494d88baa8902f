/*
 * Builder preset with the default instance of SettingsMessage6, exposed as a component supplier.
 */
package app.core.internal;

public final class ConfigurableTask extends MessageBuilder
        implements ComponentSupplier {

    public ConfigurableTask() {
        super(SettingsMessage6.getDefaultInstance());
    }
}
