/*
 * Message builder seeded with the default ConfigMessage19 instance.
 */
package app.core.internal;

public final class DefaultResponse extends MessageBuilder implements ComponentSupplier {
    public DefaultResponse() {
        super(ConfigMessage19.getDefaultInstance());
    }
}
