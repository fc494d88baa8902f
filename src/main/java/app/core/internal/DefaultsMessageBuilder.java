/*
 * Builder that always starts from the default MessageItem; the ConfigMarker constructor ignores
 * its argument.
 */
package app.core.internal;

public final class DefaultsMessageBuilder extends MessageBuilder implements ComponentSupplier {
    public DefaultsMessageBuilder() {
        super(MessageItem.getDefaultInstance());
    }

    public DefaultsMessageBuilder(ConfigMarker holder) {
        super(MessageItem.getDefaultInstance());
    }
}
