/*
 * Produces a key future asynchronously. A ConfigFetchTask runs on the executor and its result is
 * mapped by StringWrapperMapper on that same executor. The whole chain is bounded by a millisecond
 * timeout from Flags3.timeoutFlag, enforced on the scheduler. An Exception from the chain is
 * replaced with what ConfigFetchFallback supplies.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ads.banner.internal.ParcelHolder;

public final class ConfigFetcher implements KeyTemplateSource {

    public final SdkInitializer config;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ConfigFetcher(ConfigSource configSource, Context context, SdkInitializer config, ScheduledExecutorService scheduledExecutorService, Executor executor, String str) {
        this.config = config;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture createKey() {
        ListenableFuture transformed = Futures.transform(
                StateHolder.wrap(Futures.submit(new ConfigFetchTask(this), executor)),
                StringWrapperMapper.INSTANCE, executor);
        Long l = (Long) ParcelHolder.instance.parcelHelpers.get(Flags3.timeoutFlag);
        StateHolder timedOut = Futures.withTimeout(transformed, l, TimeUnit.MILLISECONDS, scheduler);
        // Catching Exception lets a failed fetch and a timeout resolve through the same fallback
        // rather than leaving a failed future.
        return Futures.catching(timedOut, Exception.class, new ConfigFetchFallback(this), DirectExecutor.INSTANCE);
    }

    @Override
    public final int getVersion() {
        return 44;
    }
}
