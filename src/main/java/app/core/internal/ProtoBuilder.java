/*
 * Message builder for SettingsMessage9; both constructors seed it with that message's default
 * instance.
 */
package app.core.internal;

public final class ProtoBuilder extends MessageBuilder implements ComponentSupplier {
    public ProtoBuilder() {
        super(SettingsMessage9.getDefaultInstance());
    }

    public ProtoBuilder(Placeholder placeholder) {
        super(SettingsMessage9.getDefaultInstance());
    }
}
