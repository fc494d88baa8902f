package app.core.internal;

/** Who a track selector tells that its selections are no longer valid (the player's playback thread). */
public interface InvalidationListener {
}
