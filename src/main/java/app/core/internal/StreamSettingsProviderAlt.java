/*
 * The same builder shape, seeded with the SettingsMessage13 default instance.
 */
package app.core.internal;

public final class StreamSettingsProviderAlt extends MessageBuilder implements ComponentSupplier {
    public StreamSettingsProviderAlt() {
        super(SettingsMessage13.getDefaultInstance());
    }
}
