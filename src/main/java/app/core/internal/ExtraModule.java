/*
 * Message builder seeded with SettingsProto2's default instance; the ConfigMarker constructor
 * ignores its argument.
 */
package app.core.internal;

public final class ExtraModule extends MessageBuilder implements ComponentSupplier {
    public ExtraModule() {
        super(SettingsProto2.getDefaultInstance());
    }

    public ExtraModule(ConfigMarker marker) {
        this();
    }
}
