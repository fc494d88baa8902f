/*
 * Builder that starts every message from the shared ItemDetails default instance, whichever
 * constructor is used.
 */
package app.core.internal;

public final class ConfigBuilder6 extends MessageBuilder implements ComponentSupplier {
    public ConfigBuilder6() {
        super(ItemDetails.getDefaultInstance());
    }

    public ConfigBuilder6(ConfigSource source) {
        super(ItemDetails.getDefaultInstance());
    }
}
