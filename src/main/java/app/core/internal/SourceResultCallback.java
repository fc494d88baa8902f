/*
 * Callback that receives a PlaybackSource together with a result of type sl0.
 */
package app.core.internal;

public interface SourceResultCallback {
    void onResult(PlaybackSource playbackSource, sl0 result);
}
