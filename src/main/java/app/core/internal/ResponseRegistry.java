package app.core.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The JavaScript engine's requests waiting for their reply: each request id with the callback its reply goes to. */
public final class ResponseRegistry {
    public static final Map<String, JsonCallback> handlers = new ConcurrentHashMap<>();

    private ResponseRegistry() {
    }
}
