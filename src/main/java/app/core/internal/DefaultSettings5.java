/*
 * A MessageBuilder that starts from the message returned by SettingsDefaults.create().
 */
package app.core.internal;

public final class DefaultSettings5 extends MessageBuilder implements DynamicMessage {
    public DefaultSettings5() {
        super(SettingsDefaults.create());
    }

}
