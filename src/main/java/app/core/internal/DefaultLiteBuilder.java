/*
 * MessageBuilder seeded with ProtoConfigMessage2's default instance; both constructors start from
 * that same instance, whatever marker is passed.
 */
package app.core.internal;

public final class DefaultLiteBuilder extends MessageBuilder implements DynamicMessage {
    public DefaultLiteBuilder() {
        super(ProtoConfigMessage2.getDefaultInstance());
    }

    public DefaultLiteBuilder(ConfigMarker marker) {
        super(ProtoConfigMessage2.getDefaultInstance());
    }
}
