/*
 * Message builder seeded with the default SettingsMessage19 instance.
 */
package app.core.internal;

public final class ConfigBuilder5 extends MessageBuilder implements ComponentSupplier {
    public ConfigBuilder5() {
        super(SettingsMessage19.getDefaultInstance());
    }
}
