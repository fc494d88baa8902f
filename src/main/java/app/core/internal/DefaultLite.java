/*
 * MessageBuilder whose prototype is VersionMessage's default instance, adding nothing else.
 */
package app.core.internal;

public final class DefaultLite extends MessageBuilder implements DynamicMessage {
    public DefaultLite() {
        super(VersionMessage.getDefaultInstance());
    }
}
