/*
 * Builder for ConfigEntry messages that starts from ConfigEntry's default instance; the first
 * constructor ignores its EmptyHolder6 argument.
 */
package app.core.internal;

public final class DefaultConfig2 extends MessageBuilder implements DynamicMessage {
    public DefaultConfig2(EmptyHolder6 marker) {
        super(ConfigEntry.defaultInstance());
    }

    public DefaultConfig2() {
        super(ConfigEntry.defaultInstance());
    }
}
