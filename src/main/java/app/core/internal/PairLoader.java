/*
 * Callable that waits for two futures and combines the Snapshot with the extras and ad format from
 * AdRequestParams into a RequestContext.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class PairLoader implements Callable<RequestContext> {

    public final ListenableFuture<Snapshot> firstFuture;
    public final ListenableFuture<AdRequestParams> secondFuture;

    public PairLoader(final ListenableFuture<Snapshot> firstFuture, final ListenableFuture<AdRequestParams> secondFuture) {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }

    @Override
    public RequestContext call() throws InterruptedException, ExecutionException {
        // Each get() blocks until its future completes. A failed future surfaces as
        // ExecutionException and an interrupt as InterruptedException, and both propagate out of
        // call().
        final Snapshot snapshot = firstFuture.get();
        final org.json.JSONObject extras = secondFuture.get().extras;
        final ServerConfig format = secondFuture.get().adFormat;
        return new RequestContext(snapshot, extras, format);
    }

}
