// Stand-in for the ad video engine's media-source event dispatcher (window index + media period id) whose tasks
// (ErrorDispatchTask, DispatchTask2) tell a LoadEventListener of a load, which the first commit lacks: it holds the
// media period id, under both names its readers use; nothing creates one, so no load event is sent.
package app.core.internal;

public final class LoadSource {
    public final PlaybackPosition position;
    public final PlaybackPosition playbackPosition;

    public LoadSource(PlaybackPosition position) {
        this.position = position;
        this.playbackPosition = position;
    }
}
