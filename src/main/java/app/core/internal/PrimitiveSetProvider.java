/*
 * Supplies a future built as an ExecutorTaskFuture over two already-completed null futures, with a
 * FuturePairCallable over the same pair run on the direct executor. getVersion reports a fixed 47.
 * The constructor keeps only the executor and drops the mappings and source arguments.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;
import ads.banner.internal.ParcelHolder;

public final class PrimitiveSetProvider implements KeyTemplateSource
{
    // ===========================================================
    // Fields
    // ===========================================================

    public final ListeningExecutor scheduler;


    // ===========================================================
    // Public methods
    // ===========================================================

    @Override
    public ListenableFuture createKey()
    {
        ListenableFuture publisherFuture = Futures.immediateFuture(null);
        // When recreateFutureFlag is set, the publisher future is replaced by another immediate
        // null future, so both branches yield an equal completed value.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.recreateFutureFlag))
            publisherFuture = Futures.immediateFuture(null);

        final ListenableFuture sdkInternalPublisherFuture = Futures.immediateFuture(null);
        // The list and the callable receive the futures in the same order: publisher first,
        // internal second.
        final ImmutableList futurePair = ImmutableList.copyOfArray(new ListenableFuture[]{publisherFuture, sdkInternalPublisherFuture});
        final FuturePairCallable callable = new FuturePairCallable(publisherFuture, sdkInternalPublisherFuture);
        return new ExecutorTaskFuture(futurePair, true, AppExecutors.directExecutor, callable);
    }

    @Override
    public int getVersion()
    {
        return 47;
    }


    // ===========================================================
    // Constructors
    // ===========================================================

    public PrimitiveSetProvider(EmptyHolder mappings, ListeningExecutor executor, String source)
    {
        this.scheduler = executor;
    }
}
