package app.core.internal;

/** Helper an event dispatcher makes for itself; it keeps the dispatcher it belongs to. */
public final class DispatchHelper {
    public final EventDispatcher4 dispatcher;

    public DispatchHelper(EventDispatcher4 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
