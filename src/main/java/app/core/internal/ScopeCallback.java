package app.core.internal;

/**
 * The caller MediaSourceQueue prepares each entry's source with: told when the source's timeline changes. The queue's
 * listener (a Marker22) takes no call, so it passes nothing on.
 */
public final class ScopeCallback implements ResultCallback6 {
    public final MediaSourceQueue queue;

    public ScopeCallback(MediaSourceQueue queue) {
        this.queue = queue;
    }

    @Override
    public void onResult(PlaybackSource playbackSource, Result result) {
    }
}
