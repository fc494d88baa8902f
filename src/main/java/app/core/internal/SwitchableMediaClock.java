/*
 * Playback clock that answers from a delegate clock when one is set, and otherwise from its own
 * standalone timer built on the given time source. It starts in standalone mode.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class SwitchableMediaClock implements PlaybackClock {
    public final ElapsedTimer standaloneClock;
    public boolean rendererClockEnabled;
    public final Marker2 listener;
    public boolean usingStandaloneClock;

    public @Nullable Renderer rendererClock;
    public @Nullable PlaybackClock delegateClock;

    public SwitchableMediaClock(Marker2 playbackParametersListener, TimeSource clock) {
        this.listener = playbackParametersListener;
        this.standaloneClock = new ElapsedTimer(clock);
        this.usingStandaloneClock = true;
    }

    @Override
    public final PlaybackParameters getPlaybackRate() {
        PlaybackClock delegate = this.delegateClock;
        return delegate != null ? delegate.getPlaybackRate() : this.standaloneClock.playbackRate;
    }

    @Override
    public final boolean isReady() {
        // In standalone mode the clock never reports ready; otherwise a delegate must be present.
        if (this.usingStandaloneClock) {
            return false;
        }
        PlaybackClock delegate = this.delegateClock;
        Objects.requireNonNull(delegate);
        return delegate.isReady();
    }

    @Override
    public final long elapsedMillis() {
        throw null;
    }

    @Override
    public final void setPlaybackRate(PlaybackParameters newPlaybackParameters) {
        PlaybackClock delegate = this.delegateClock;
        if (delegate != null) {
            delegate.setPlaybackRate(newPlaybackParameters);
            // The rate is read back from the delegate, which may adjust it, so the standalone
            // timer stays set to the rate actually in effect.
            newPlaybackParameters = delegateClock.getPlaybackRate();
        }
        standaloneClock.setPlaybackRate(newPlaybackParameters);
    }

}
