package app.core.internal;

import app.concurrent.future.PendingFuture;

import java.util.Objects;

public final class ChainedLoader implements ResultMapper3 {
    public final RequestLoader owner;

    public ChainedLoader(RequestLoader source) {
        this.owner = source;
    }

    @Override
    public final PendingFuture map(Object o) {
        RequestLoader holder = owner;
        PackageParcel request = (PackageParcel) o;
        Objects.requireNonNull(holder);
        PendingFuture first =
                FutureUtils.transform(
                        FutureUtils.immediate(null),
                        new ResponseConverter(request),
                        holder.executor);
        TaskChain chain = holder.taskFactory.begin(RequestIdentity.DEFAULT, first);
        ExecutorHolder3 executors = holder.fetcher;
        Objects.requireNonNull(executors);
        return FutureUtils.transform(
                chain.transformOn(new ChainedFetcher(executors), chain.chain.executor).run(),
                new LoadResultFunction(holder, request),
                holder.executor);
    }
}
