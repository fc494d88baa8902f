/*
 * Starts each builder from EventConfig's shared default instance, passed to MessageBuilder.
 */
package app.core.internal;

public final class EventConfigBuilder extends MessageBuilder implements DynamicMessage {
    public EventConfigBuilder() {
        super(EventConfig.getDefaultInstance());
    }
}
