/*
 * Callable that ignores its JsonSource and returns a new JsonHolder around a fresh empty
 * JSONObject on each call.
 */
package app.core.internal;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class EmptyJsonCallable implements Callable {
    public EmptyJsonCallable(JsonSource jsonSource) {
    }

    @Override
    public Object call() {
        return new JsonHolder(new JSONObject());
    }
}
