package app.platform.services.sdk.impl.playback;

/** How a PlaybackTimer plays; it starts in the default mode. */
public enum PlaybackMode {
    DEFAULT
}
