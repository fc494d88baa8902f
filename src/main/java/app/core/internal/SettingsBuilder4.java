/*
 * Builder for ByteStringPayloadMessage. Both constructors start from its default instance,
 * whatever marker is passed.
 */
package app.core.internal;

public final class SettingsBuilder4
        extends MessageBuilder
        implements ComponentSupplier {
    public SettingsBuilder4() {
        super(ByteStringPayloadMessage.getDefaultInstance());
    }

    public SettingsBuilder4(ConfigMarker marker) {
        super(ByteStringPayloadMessage.getDefaultInstance());
    }
}
