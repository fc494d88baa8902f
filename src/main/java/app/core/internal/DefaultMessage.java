/*
 * Message builder that starts from ConfigMessage8's default instance, whichever constructor is
 * used.
 */
package app.core.internal;

public final class DefaultMessage extends MessageBuilder implements ComponentSupplier {
    public DefaultMessage() {
        super(ConfigMessage8.getDefaultInstance());
    }

    public DefaultMessage(ConfigMarker token) {
        super(ConfigMessage8.getDefaultInstance());
    }
}
