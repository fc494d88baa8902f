package app.core.internal;

/** The release listener ForwardingListenerHub notifies when it releases everything (its closeListeners slot; nothing in the first commit sets one). */
public interface ListenerStub {
    void onDone();
}
