// Stand-in for the ad video engine's player state handed to a player listener (an ExoPlayer PlaybackInfo), which the first commit lacks: nothing plays, so nothing sets it.
package app.core.internal;

public final class ValueSource {
    public Object value;
}
