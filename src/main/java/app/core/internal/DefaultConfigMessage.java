/*
 * Builder seeded with ConfigDefaults2's default instance; both constructors do the same, and the
 * marker argument is not used.
 */
package app.core.internal;

public final class DefaultConfigMessage extends MessageBuilder implements ComponentSupplier {
    public DefaultConfigMessage() {
        super(ConfigDefaults2.getDefaultInstance());
    }

    public DefaultConfigMessage(ConfigMarker marker) {
        super(ConfigDefaults2.getDefaultInstance());
    }
}
