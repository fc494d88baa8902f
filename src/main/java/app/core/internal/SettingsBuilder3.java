/*
 * Builder for ConfigMessage10 that starts from its default instance.
 */
package app.core.internal;

public final class SettingsBuilder3 extends MessageBuilder implements DynamicMessage {
    public SettingsBuilder3() {
        super(ConfigMessage10.getDefaultInstance());
    }

    /**
     * Starts from the same default instance as the no-argument constructor.
     */
    public SettingsBuilder3(Placeholder placeholder21) {
        super(ConfigMessage10.getDefaultInstance());
    }
}
