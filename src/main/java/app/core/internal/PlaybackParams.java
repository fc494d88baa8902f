// Stand-in for the ad SDK's web-view video controller, which the first commit lacks: it keeps the playback state the
// web view's commands set (volume, state, active) and plays nothing; no listener is told of a change.
package app.core.internal;

import androidx.annotation.Nullable;

import ads.banner.internal.FlagsParcel;
import ads.banner.internal.PlaybackStub;
import ads.banner.internal.RemoteCallback;

public final class PlaybackParams extends PlaybackStub {
    public final Object lock = new Object();
    /** The media-content listener ServiceStub hands in (never told of a change). */
    public RemoteService listener;
    @Nullable
    public RemoteCallback callback;
    public float volume;
    public boolean active;
    public int state;
    public float aspectRatio;
    public FlagsParcel flags;

    @Override
    public final float getAspectRatio() {
        synchronized (lock) {
            return aspectRatio;
        }
    }

    @Override
    public final int getPlaybackState() {
        synchronized (lock) {
            return state;
        }
    }

    @Override
    public final float getCurrentTime() {
        return 0.0f;
    }

    @Override
    public final float getDuration() {
        return 0.0f;
    }

    @Override
    @Nullable
    public final RemoteCallback getCallback() {
        synchronized (lock) {
            return callback;
        }
    }

    @Override
    public final void setCallback(@Nullable RemoteCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void play() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final boolean isClickToExpandEnabled() {
        return false;
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        return false;
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    public final void applyState(int oldState, int newState, boolean wasActive, boolean active) {
    }

    public final void applyFlags(FlagsParcel flags) {
        synchronized (lock) {
            this.flags = flags;
        }
    }
}
