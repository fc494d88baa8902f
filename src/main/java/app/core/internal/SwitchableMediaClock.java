package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class SwitchableMediaClock implements PlaybackClock {
    public final ElapsedTimer standaloneClock;
    public boolean rendererClockEnabled;
    public final Marker2 listener;
    public boolean usingStandaloneClock;

    public @Nullable vi3 rendererClock;
    public @Nullable PlaybackClock delegateClock;

    public SwitchableMediaClock(Marker2 playbackParametersListener, ClockSource clock) {
        this.listener = playbackParametersListener;
        this.standaloneClock = new ElapsedTimer(clock);
        this.usingStandaloneClock = true;
    }

    @Override
    public final g60 getPlaybackParameters() {
        PlaybackClock delegate = this.delegateClock;
        return delegate != null ? delegate.getPlaybackParameters() : this.standaloneClock.playbackRate;
    }

    @Override
    public final boolean isReady() {
        if (this.usingStandaloneClock) {
            return false;
        }
        PlaybackClock delegate = this.delegateClock;
        Objects.requireNonNull(delegate);
        return delegate.isReady();
    }

    @Override
    public final long getPositionUs() {
        throw null;
    }

    @Override
    public final void setPlaybackParameters(g60 newPlaybackParameters) {
        PlaybackClock delegate = this.delegateClock;
        if (delegate != null) {
            delegate.setPlaybackParameters(newPlaybackParameters);
            newPlaybackParameters = delegateClock.getPlaybackParameters();
        }
        standaloneClock.setPlaybackParameters(newPlaybackParameters);
    }

}
