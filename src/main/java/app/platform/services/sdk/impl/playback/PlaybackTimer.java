/*
 * Holds timer state for playback: speed, pause flag, start, end and buffered positions, and an
 * index that can only move down.
 */
package app.platform.services.sdk.impl.playback;

import android.content.Context;

public final class PlaybackTimer {

    public final ConfigStore config;
    public final PlaybackListener listener;

    public long bufferedMillis;

    public boolean paused;
    public int clampedIndex;
    public long lastUpdateMillis;
    public long endPositionMillis;
    public float speed;
    public long startPositionMillis;
    public PlaybackMode playbackMode;

    public PlaybackTimer(Context context, PlaybackListener listener) {
        this.listener = listener;
        config = new ConfigStore(context);
        clampedIndex = 0;
        // -9223372036854775807 is Long.MIN_VALUE + 1, and all three positions start at it rather
        // than at zero.
        endPositionMillis = -9223372036854775807L;
        bufferedMillis = -9223372036854775807L;
        startPositionMillis = -9223372036854775807L;
        speed = 1.0f;
        playbackMode = PlaybackMode.DEFAULT;
    }

    public final void clampIndex(int i) {
        // Keeps the smaller value, so with clampedIndex 0 a call with 5 leaves it at 0 and a call
        // with -2 sets it to -2.
        clampedIndex = Math.min(clampedIndex, i);
    }
}
