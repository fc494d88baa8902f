package app.core.internal;

/** A listener told when a registered event fires; ListenerBroadcaster3 hands the call on to every listener it holds. */
public interface BroadcastListener {
    void notifyAllListeners();
}
