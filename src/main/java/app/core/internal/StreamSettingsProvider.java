/*
 * Message builder seeded with the Settings3 default instance, supplied as a component.
 */
package app.core.internal;

public final class StreamSettingsProvider extends MessageBuilder implements ComponentSupplier {
    public StreamSettingsProvider() {
        super(Settings3.getDefaultInstance());
    }
}
