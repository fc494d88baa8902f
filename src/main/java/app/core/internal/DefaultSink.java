/*
 * Builder for SettingsMessage7 that starts from its default instance; the ConfigMarker constructor
 * ignores its argument.
 */
package app.core.internal;

public final class DefaultSink extends MessageBuilder<SettingsMessage7, DefaultSink> implements ComponentSupplier {
    public DefaultSink() {
        super(SettingsMessage7.getDefaultInstance());
    }

    public DefaultSink(ConfigMarker accessor) {
        this();
    }
}
