/*
 * Builder bound to GifCallback's default instance; both constructors do the same thing and the
 * marker argument is ignored.
 */
package app.core.internal;

public final class ConfigBuilder4 extends MessageBuilder implements DynamicMessage {
    public ConfigBuilder4() {
        super(GifCallback.getDefaultInstance());
    }

    public ConfigBuilder4(ConfigMarker marker) {
        super(GifCallback.getDefaultInstance());
    }
}
