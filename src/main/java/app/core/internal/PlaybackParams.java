// Stand-in for the ad SDK's web-view video controller, which the first commit lacks: it keeps the playback state the
// web view's commands set (volume, state, active) and plays nothing; no listener is told of a change.
package app.core.internal;

import ads.banner.internal.FlagsParcel;

public final class PlaybackParams {
    public final Object lock = new Object();
    public float volume;
    public boolean active;
    public int state;
    public float aspectRatio;
    public FlagsParcel flags;

    public final float getAspectRatio() {
        synchronized (lock) {
            return aspectRatio;
        }
    }

    public final void applyState(int oldState, int newState, boolean wasActive, boolean active) {
    }

    public final void applyFlags(FlagsParcel flags) {
        synchronized (lock) {
            this.flags = flags;
        }
    }
}
