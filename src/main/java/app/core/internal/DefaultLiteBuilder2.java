/*
 * Builder for StringMessage, starting from its shared default instance.
 */
package app.core.internal;

public final class DefaultLiteBuilder2 extends MessageBuilder implements DynamicMessage {
    public DefaultLiteBuilder2() {
        super(StringMessage.getDefaultInstance());
    }
}
