/*
 * Runs when one input future of an AggregateFuture finishes. A cancelled input clears the
 * aggregate's future list and cancels it without interrupting; any other input has its result
 * stored at the given index.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class FutureCompletionTask implements Runnable {
    public final AggregateFuture target;
    public final ListenableFuture future;
    public final int index;

    public FutureCompletionTask(AggregateFuture target, ListenableFuture future, int index) {
        this.target = target;
        this.future = future;
        this.index = index;
    }

    @Override
    public final void run() {
        AggregateFuture af = this.target;
        ListenableFuture f = this.future;
        int i = this.index;
        Objects.requireNonNull(af);
        try {
            if (f.isCancelled()) {
                af.futures = null;
                af.cancel(false);
            } else {
                af.setResultAt(i, f);
            }
        } finally {
            af.finishAll(null);
        }
    }
}
