/*
 * Message builder seeded with the default TimingMessage instance.
 */
package app.core.internal;

public final class SettingsBuilder6 extends MessageBuilder implements ComponentSupplier {
    public SettingsBuilder6() {
        super(TimingMessage.getDefaultInstance());
    }
}
