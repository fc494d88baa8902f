package app.core.internal;

/** The player's audio-focus listener: AudioFocusController reaches the player (its controller) through it. */
public final class ExoFocusListener implements FocusListener {
    public final PlayerImpl controller;

    public ExoFocusListener(PlayerImpl controller) {
        this.controller = controller;
    }
}
