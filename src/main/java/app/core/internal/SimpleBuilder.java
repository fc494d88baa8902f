/*
 * Builder for ConfigMessage14, started from that message's default instance.
 */
package app.core.internal;

public final class SimpleBuilder extends MessageBuilder implements ComponentSupplier
{
    public SimpleBuilder() {
        super(ConfigMessage14.getDefaultInstance());
    }
}
