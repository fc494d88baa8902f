/*
 * A builder whose two constructors both start from ConfigMessage6's default instance. The
 * ConfigMarker argument is ignored.
 */
package app.core.internal;

public final class ConfigMessage2 extends MessageBuilder implements ComponentSupplier {
    public ConfigMessage2() {
        super(ConfigMessage6.getDefaultInstance());
    }

    public ConfigMessage2(ConfigMarker accessor) {
        super(ConfigMessage6.getDefaultInstance());
    }
}
