// Stand-in for the video engine's playback-thread worker (the InvalidationListener TrackSelector messages through its
// handler), which the first commit lacks here: nothing creates one, so no selection is ever invalidated.
package app.core.internal;

public final class InvalidationTarget implements InvalidationListener {
    public HandlerMessagePool handler;
}
