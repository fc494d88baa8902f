/*
 * Builder for ConfigMessage that starts from its shared default instance.
 */
package app.core.internal;

public final class ConfigBuilder2 extends MessageBuilder implements DynamicMessage {
    public ConfigBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }
}
