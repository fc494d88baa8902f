/*
 * Callback that receives a PlaybackSource together with a Result.
 */
package app.core.internal;

public interface ResultCallback6 {
    void onResult(PlaybackSource playbackSource, Result result);
}
