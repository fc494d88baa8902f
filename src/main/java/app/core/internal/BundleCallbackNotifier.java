/*
 * Callable that waits on each listed future in turn, hands the stored result to every non-null
 * BundleWritable those futures yield, and then returns the same result.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class BundleCallbackNotifier implements Callable {
    public final List listeners;
    public final Object result;

    public BundleCallbackNotifier(List list, Object obj) {
        this.listeners = list;
        this.result = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        for (Object future : this.listeners) {
            // get() blocks until this future completes, and a failed future throws
            // ExecutionException out of call(), so listeners later in the list are not written.
            BundleWritable callback = (BundleWritable) ((ListenableFuture) future).get();
            if (callback != null) {
                callback.write(this.result);
            }
        }
        return this.result;
    }
}
