/*
 * Maps a request to an asynchronous load: an already-completed future is converted with
 * ResponseConverter on the owner's executor, ChainedFetcher runs on the task chain's executor, and
 * LoadResultFunction maps the fetched result on the owner's executor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class ChainedLoader implements ResultMapper3 {
    public final TokenRefresher owner;

    public ChainedLoader(TokenRefresher source) {
        this.owner = source;
    }

    @Override
    public final ListenableFuture map(Object o) {
        TokenRefresher holder = owner;
        Request2 request = (Request2) o;
        Objects.requireNonNull(holder);
        ListenableFuture first =
                FutureUtils.transform(
                        FutureUtils.immediate(null),
                        new ResponseConverter(request),
                        holder.executor);
        // The converted-request future becomes the start of a task chain tagged with the default
        // identity, so the fetch step waits for the conversion to finish.
        TaskChain chain = holder.taskFactory.begin(RequestIdentity.DEFAULT, first);
        ExecutorHolder3 executors = holder.fetcher;
        Objects.requireNonNull(executors);
        return FutureUtils.transform(
                chain.transformOn(new ChainedFetcher(executors), chain.chain.executor).run(),
                new LoadResultFunction(holder, request),
                holder.executor);
    }
}
