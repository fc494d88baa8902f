/*
 * Untyped builder for StatusMessage, seeded with its default instance.
 */
package app.core.internal;

public final class EmptyMessageBuilder extends MessageBuilder implements DynamicMessage {
    public EmptyMessageBuilder() { super(StatusMessage.getDefaultInstance()); }
}
