/*
 * Reports version 20, and on each createKey call submits the shared VersionInfoTask to the
 * executor and returns the future of its result.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class PriorityTaskProvider implements KeyFactory3 {
    public final ListeningExecutor service;

    @Override
    public final int getVersion() {
        return 20;
    }

    public PriorityTaskProvider(ListeningExecutor listeningExecutorService) {
        this.service = listeningExecutorService;
    }

    @Override
    public final ListenableFuture createKey() {
        return this.service.submitCallable(VersionInfoTask.INSTANCE);
    }
}
