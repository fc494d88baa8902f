/*
 * Combines two pending results into one value: calling it blocks on both futures and wraps the
 * JSON object and the server config in a JsonPair.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AsyncResultCallable implements Callable {
    public final ListenableFuture jsonFuture;
    public final ListenableFuture metaFuture;

    public AsyncResultCallable(ListenableFuture future, ListenableFuture future2) {
        this.jsonFuture = future;
        this.metaFuture = future2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Waits on the JSON future first, then the config future; a failure in either surfaces as
        // ExecutionException.
        return new JsonPair((JSONObject) this.jsonFuture.get(), (ServerConfig) this.metaFuture.get());
    }
}
