package app.core.internal;

import android.media.AudioTrack;

import androidx.annotation.Nullable;

/** Represents the state of an {@link AudioTrack}. */
public final class AudioTrackState {

    public final @Nullable AudioTimestampTracker  poller;
    /** Current state; 0 resets the tracked values. */
    public int state;
    /** System time in microseconds at which the state was last reset. */
    public long stateChangeTimeUs;
    /** Set to -1 when the state is reset. */
    public long lastPlayheadValue;
    /** Set to 0 when the state is reset. */
    public long accumulatedPlayheadValue;
    /** Delay that depends on the current state. */
    public long delayUs;

    /**
     * @param audioTrack The audio track to track.
     */
    public AudioTrackState(AudioTrack audioTrack) {
        int initialState = Constants5.INITIAL_STATE;
        poller = new AudioTimestampTracker(audioTrack);
        setState(0);
    }

    public final void setState(int state) {
        this.state = state;
        if (state == 0) {
            accumulatedPlayheadValue = 0;
            lastPlayheadValue = -1;
            stateChangeTimeUs = System.nanoTime() / 1000;
            delayUs = 10_000;
        } else if (state == 1) {
            delayUs = 10_000;
        } else if (state == 2 || state == 3) {
            delayUs = 10_000_000;
        } else {
            delayUs = 500_000;
        }
    }
}
