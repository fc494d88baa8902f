/*
 * Builder that starts from the default ConfigMessage9 instance.
 */
package app.core.internal;

public final class DefaultBuilder extends MessageBuilder implements DynamicMessage {
    public DefaultBuilder() {
        super(ConfigMessage9.getDefaultInstance());
    }

    /**
     * Starts from the same default instance as the no-argument constructor and stores nothing from
     * key.
     */
    public DefaultBuilder(ConfigMarker key) {
        super(ConfigMessage9.getDefaultInstance());
    }
}
