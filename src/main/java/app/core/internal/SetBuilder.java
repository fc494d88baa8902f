/*
 * Builder for TimeoutConfig, seeded with TimeoutConfig's shared default instance.
 */
package app.core.internal;

public final class SetBuilder extends MessageBuilder
        <TimeoutConfig, SetBuilder>
        implements DynamicMessage {
    public SetBuilder() {
        super(TimeoutConfig.getDefaultInstance());
    }
}
