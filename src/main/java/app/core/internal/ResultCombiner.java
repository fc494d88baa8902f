/*
 * A Callable that waits on three futures and combines their results into one RequestContext made
 * of a Snapshot, a JSONObject and a ServerConfig.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ResultCombiner implements Callable {
    public final ListenableFuture snapshotFuture;
    public final ListenableFuture jsonFuture;
    public final ListenableFuture extraFuture;

    public ResultCombiner(ListenableFuture snapshotFuture, ListenableFuture jsonFuture, ListenableFuture extraFuture) {
        this.snapshotFuture = snapshotFuture;
        this.jsonFuture = jsonFuture;
        this.extraFuture = extraFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Each get blocks until its future finishes. If any future fails, its ExecutionException
        // propagates and no RequestContext is created. Each result must also match its cast.
        Snapshot snapshot = (Snapshot) this.snapshotFuture.get();
        JSONObject json = (JSONObject) this.jsonFuture.get();
        ServerConfig serverConfig = (ServerConfig) this.extraFuture.get();
        RequestContext requestContext = new RequestContext(snapshot, json, serverConfig);
        return requestContext;
    }
}
