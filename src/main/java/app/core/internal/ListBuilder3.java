/*
 * Message builder seeded with the PlaybackConfig default instance; both constructors act alike,
 * ignoring the ConfigMarker.
 */
package app.core.internal;

public final class ListBuilder3 extends MessageBuilder implements DynamicMessage {
    public ListBuilder3() {
        super(PlaybackConfig.getDefaultInstance());
    }

    public ListBuilder3(ConfigMarker access) {
        super(PlaybackConfig.getDefaultInstance());
    }
}
