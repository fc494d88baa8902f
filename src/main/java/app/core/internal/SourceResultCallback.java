package app.core.internal;

public interface SourceResultCallback {
    void onResult(PlaybackSource playbackSource, Result result);
}
