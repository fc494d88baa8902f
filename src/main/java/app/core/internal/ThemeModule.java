/*
 * Message builder seeded with NetworkTimingProto's default instance; the ConfigMarker constructor
 * ignores its argument.
 */
package app.core.internal;

public final class ThemeModule extends MessageBuilder implements ComponentSupplier {
    public ThemeModule() {
        super(NetworkTimingProto.getDefaultInstance());
    }

    public ThemeModule(ConfigMarker marker) {
        this();
    }
}
