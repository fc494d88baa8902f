// Stand-in for the ad video engine's player implementation (what AudioFocusController drives through
// ExoFocusListener), which the first commit lacks: it plays nothing, so it is never playing and focus and volume
// changes do nothing.
package app.core.internal;

import androidx.annotation.Nullable;

public final class PlayerImpl {
    /** The volume before audio-focus ducking. */
    public float baseVolume = 1.0f;
    /** The player's audio-focus controller: none, as it plays nothing. */
    @Nullable
    public AudioFocusController focusController;
    /** The player's analytics collector (a SessionRegistry to its readers): none, as it plays nothing. */
    @Nullable
    public Object registry;

    /** Why play-when-ready changes with the focus: the player tells no reason apart (0). */
    public static int resolveFocus(boolean playWhenReady, int focusGain) {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void applyFocusState(boolean playWhenReady, int focusGain, int reason) {
    }

    public void setVolume(int trackType, int messageType, float volume) {
    }
}
