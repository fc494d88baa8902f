/*
 * Reports version 24 and answers each createKey call by submitting MemoryStatsTask.INSTANCE
 * through the context holder, returning the resulting future.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class KeyTemplateProvider
        implements KeyTemplateSource {
    public final AppContextHolder contextHolder;

    public KeyTemplateProvider(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final int getVersion() {
        return 24;
    }

    @Override
    public final ListenableFuture createKey() {
        return this.contextHolder.submitCallable(MemoryStatsTask.INSTANCE);
    }
}
