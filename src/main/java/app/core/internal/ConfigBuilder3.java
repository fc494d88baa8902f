/*
 * Builder for ConfigMessage16 messages; both constructors start from that message's shared default
 * instance and ignore the marker argument.
 */
package app.core.internal;

public final class ConfigBuilder3 extends MessageBuilder implements ComponentSupplier
{
    public ConfigBuilder3() {
        super(ConfigMessage16.getDefaultInstance());
    }

    public ConfigBuilder3(ConfigMarker marker) {
        super(ConfigMessage16.getDefaultInstance());
    }
}
