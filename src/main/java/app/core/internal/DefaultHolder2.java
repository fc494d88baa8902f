/*
 * Message builder seeded with the default AppSettings instance, and both constructors give the
 * same starting state.
 */
package app.core.internal;

public final class DefaultHolder2 extends MessageBuilder implements ComponentSupplier {
    public DefaultHolder2() {
        super(AppSettings.getDefaultInstance());
    }

    public DefaultHolder2(ConfigMarker accessor) {
        super(AppSettings.getDefaultInstance());
    }

}
