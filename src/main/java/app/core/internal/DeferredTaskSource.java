/*
 * Reports a fixed version of 55. Each key is created asynchronously by submitting a
 * TimeDiffCallable, built around this source, to the stored executor and returning its future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredTaskSource implements KeyTemplateSource {
    public final ListeningExecutor client;

    public DeferredTaskSource(ListeningExecutor listeningExecutor) {
        this.client = listeningExecutor;
    }

    @Override
    public final int getVersion() {
        return 55;
    }

    @Override
    public final ListenableFuture createKey() {
        return this.client.submitCallable(new TimeDiffCallable(this));
    }
}
