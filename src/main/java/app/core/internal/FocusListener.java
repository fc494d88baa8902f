package app.core.internal;

/** What AudioFocusController tells about audio focus changes: the player's focus listener (ExoFocusListener). */
public interface FocusListener {
}
