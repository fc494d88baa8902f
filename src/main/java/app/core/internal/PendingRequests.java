package app.core.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The JavaScript bridge's table of requests waiting for their reply: each request id with the callback its reply goes to. */
public final class PendingRequests {
    public final Map<String, JsonCallback> callbacks = new ConcurrentHashMap<>();

    public final void addPending(String requestId, JsonCallback callback) {
        this.callbacks.put(requestId, callback);
    }
}
