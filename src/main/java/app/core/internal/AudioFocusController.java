/*
 * Tracks an audio focus state and a volume multiplier derived from it, and reports multiplier
 * changes to a listener cast to ExoFocusListener. That listener's controller scales its base
 * volume by this class's duckVolume. The state changes only through applyDucking: abandonFocus
 * resets it to 0, and a state of 3 lowers the multiplier to 0.2. dispatchFocus forwards a focus
 * value with the controller's playing flag and the result of PlayerImpl.resolveFocus.
 */
package app.core.internal;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.Nullable;

import app.strings.Lookup;

import java.util.Objects;

public final class AudioFocusController {
    /**
     * Built in the constructor from this controller and the given handler; passed to
     * abandonAudioFocus on older SDK levels.
     */
    public final AudioFocusListener focusChangeListener;
    public final AudioManager audioManager;
    /**
     * A value of 0 means no focus is held, and abandonFocus returns early in that case.
     */
    public int focusState;
    @Nullable public FocusListener listener;
    /**
     * Multiplier that the listener applies to its base volume; it starts at full volume.
     */
    public float duckVolume = 1.0f;

    public AudioFocusController(Context context, Handler handler, FocusListener listener) {
        Context applicationContext = context.getApplicationContext();
        AudioManager am = (AudioManager) applicationContext.getSystemService(Lookup.str(""));
        // The constructor throws NullPointerException if the system service lookup returns null.
        this.audioManager = Objects.requireNonNull(am);
        this.listener = listener;
        this.focusChangeListener = new AudioFocusListener(this, handler);
        this.focusState = 0;
    }

    public final int requestFocus(boolean playWhenReady) {
        // Any held focus is dropped first, and the result depends only on playWhenReady: 1 when
        // true, -1 when false.
        abandonFocus();
        return playWhenReady ? 1 : -1;
    }

    public final void dispatchFocus(int focusGain) {
        FocusListener l = this.listener;
        if (l != null) {
            boolean playWhenReady = ((ExoFocusListener) l).controller.isPlaying();
            int focusGain2 = PlayerImpl.resolveFocus(playWhenReady, focusGain);
            ((ExoFocusListener) l).controller.applyFocusState(playWhenReady,
                    focusGain, focusGain2);
        }
    }

    public final void abandonFocus() {
        if (this.focusState == 0) return;
        // Below SDK 26 the legacy abandonAudioFocus call is made with the stored listener; from 26
        // on only the local state is reset.
        if (Constants5.sdkInt < 26) {
            this.audioManager.abandonAudioFocus(this.focusChangeListener);
        }
        applyDucking(0);
    }

    public final void applyDucking(int newState) {
        if (this.focusState != newState) {
            this.focusState = newState;
            // Example: state 3 gives 0.2, and any other state, including 0 from abandonFocus,
            // gives 1.0.
            float targetVolume = newState == 3 ? 0.2f : 1.0f;
            // The listener hears only real multiplier changes, so a move between two states other
            // than 3 sends no volume update.
            if (this.duckVolume != targetVolume) {
                this.duckVolume = targetVolume;
                FocusListener l = this.listener;
                if (l != null) {
                    ExoFocusListener listener2 = (ExoFocusListener) l;
                    AudioFocusController focusController = listener2.controller.focusController;
                    // The volume sent is the controller's baseVolume times the duckVolume read
                    // through its focusController; for example, base 0.5 under state 3 gives 0.1.
                    listener2.controller.setVolume(1, 2, listener2.controller.baseVolume * focusController.duckVolume);
                }
            }
        }
    }
}
