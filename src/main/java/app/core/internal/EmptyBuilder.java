/*
 * Builder for CounterMessage, starting from CounterMessage's shared default instance.
 */
package app.core.internal;

public final class EmptyBuilder extends MessageBuilder
        <CounterMessage, EmptyBuilder>
        implements DynamicMessage {
    public EmptyBuilder() {
        super(CounterMessage.getDefaultInstance());
    }
}
