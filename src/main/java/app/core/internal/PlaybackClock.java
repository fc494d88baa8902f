package app.core.internal;

/** A clock of the playback position: whether it can tell it, the position, and the playback speed. */
public interface PlaybackClock {
    boolean isReady();

    long elapsedMillis();

    PlaybackParameters getPlaybackRate();

    void setPlaybackRate(PlaybackParameters params);
}
