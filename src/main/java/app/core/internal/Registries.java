package app.core.internal;

/** The JavaScript engine's shared table of named calls waiting for their reply (request id -> callback). */
public final class Registries {
    public static final PendingRequests resultCallbacks = new PendingRequests();

    private Registries() {
    }
}
