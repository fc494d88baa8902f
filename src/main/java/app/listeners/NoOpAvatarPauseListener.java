package app.listeners;

import lib.lifecycle.PauseListener;

public final class NoOpAvatarPauseListener implements PauseListener {
    public static final NoOpAvatarPauseListener INSTANCE = new NoOpAvatarPauseListener();

    @Override
    public void onPause() {
    }
}
