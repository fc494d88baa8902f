/*
 * Builder seeded with the ConfigMessage24 default instance. The Placeholder17 constructor ignores
 * its argument.
 */
package app.core.internal;

public final class MessageBuilder4 extends MessageBuilder implements DynamicMessage {
    public MessageBuilder4() {
        super(ConfigMessage24.getDefaultInstance());
    }

    public MessageBuilder4(Placeholder17 placeholder) {
        this();
    }
}
