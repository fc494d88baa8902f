/*
 * Passes one forwardToAll call on to each listener stored in the listeners collection of the given
 * Preferences.
 */
package app.core.internal;

import ads.banner.internal.Listener;

public final class Broadcaster implements Listener {
    public final Preferences preferences;

    public Broadcaster(Preferences preferences) {
        this.preferences = preferences;
    }

    // Forwards the call to every registered listener.
    @Override
    public final void forwardToAll() {
        // Each item is cast to Listener, so an item of any other type throws ClassCastException.
        preferences.listeners.forEachItem(listener -> ((Listener) listener).forwardToAll());
    }
}
