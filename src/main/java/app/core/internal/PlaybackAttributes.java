// Stand-in for the video engine's audio attributes (what TrackSelector.setParameters takes), which the first commit
// lacks: only the default is known, and it holds no values.
package app.core.internal;

public final class PlaybackAttributes {
    public static final PlaybackAttributes INSTANCE = new PlaybackAttributes();
}
