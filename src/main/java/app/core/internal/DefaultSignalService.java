/*
 * Supplies a MessageBuilder seeded with the default ConfigMessage12 instance.
 */
package app.core.internal;

public final class DefaultSignalService extends MessageBuilder implements ComponentSupplier {

    public DefaultSignalService() {
        super(ConfigMessage12.getDefaultInstance());
    }
}
