/*
 * Builds the executor that AnalyticsService runs its tasks on: a ThreadPoolExecutor with exactly
 * one worker, an unbounded LinkedBlockingQueue and the caller's thread factory, wrapped so callers
 * cannot reconfigure it.
 */
package app.event.remote;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultExecutorFactory implements ExecutorFactory {
    public DefaultExecutorFactory(ExecutorOptions executorOptions) {}

    @Override
    public final ExecutorService newExecutor(ThreadFactory threadFactory, int queueCapacity) {
        return DefaultExecutorFactory.createSingleThreadExecutor(1, threadFactory, 1);
    }

    // Always one thread, which may time out when idle.
    public static final ExecutorService createSingleThreadExecutor(
        int coreSize,
        ThreadFactory threadFactory,
        int queueSize
    ) {
        ThreadPoolExecutor executor =
            new ThreadPoolExecutor(
                1,
                1,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                threadFactory
            );
        // After 60 s idle the worker ends and a new one starts with the next task; the unbounded
        // queue means submission does not block.
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }
}
