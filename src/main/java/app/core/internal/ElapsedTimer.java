/*
 * Tracks a playback position in milliseconds from the device's elapsed-realtime clock. baseTime
 * holds the position at the last anchor and startTime the clock reading at that moment. While
 * running, elapsedMillis adds the time passed since startTime, scaled by the playback rate.
 * setPlaybackRate re-anchors first, so time played before the change keeps the old rate.
 */
package app.core.internal;

import android.os.SystemClock;

public final class ElapsedTimer implements PlaybackClock {
    public final TimeSource clock;

    public boolean running;
    public long baseTime;
    public long startTime;
    public PlaybackParameters playbackRate;

    @Override
    public boolean isReady() {
        throw null;
    }

    public ElapsedTimer(TimeSource clock) {
        this.clock = clock;
        playbackRate = PlaybackParameters.UNIT;
    }

    public void setBaseTime(long time) {
        // Re-reading the clock makes the new base the position at this instant; without it, time
        // since the old start would be added on top.
        baseTime = time;
        if (running) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public void start() {
        if (!running) {
            startTime = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    @Override
    public long elapsedMillis() {
        long result = baseTime;
        if (running) {
            long delta = SystemClock.elapsedRealtime() - startTime;
            // Example: at speed 1 with 500 ms passed, the result is baseTime plus
            // Constants5.toMediaTime(500); at any other speed the delta is multiplied by
            // speedMillis instead.
            if (playbackRate.speed == 1) {
                result += Constants5.toMediaTime(delta);
            } else {
                result += delta * playbackRate.speedMillis;
            }
        }
        return result;
    }

    @Override
    public PlaybackParameters getPlaybackRate() {
        return playbackRate;
    }

    @Override
    public void setPlaybackRate(PlaybackParameters params) {
        if (running) {
            // The elapsed time is folded into baseTime before the rate switches, so the interval
            // already played stays at the old rate.
            setBaseTime(elapsedMillis());
        }
        playbackRate = params;
    }
}
