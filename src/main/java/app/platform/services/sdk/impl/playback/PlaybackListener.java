/*
 * Callback interface that decides, from position, duration and pause or loop state, whether
 * playback skips, pauses or advances.
 */
package app.platform.services.sdk.impl.playback;

public interface PlaybackListener {
    boolean shouldSkip(long positionMillis, long durationMillis);

    boolean shouldPause(long positionMillis, long durationMillis, boolean paused);

    boolean shouldAdvance(long positionMillis, long durationMillis, long bufferedMillis, boolean paused, boolean looping);
}
