/*
 * Supplies a single-thread executor adapted to ListeningExecutor through DependencyProvider, and
 * each get call builds a new pool.
 */
package app.core.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory4 implements DependencyProvider {
    public ExecutorFactory4() {
    }

    @Override
    public final Object get() {
        ThreadFactory threadFactory = Executors.defaultThreadFactory();
        // One core thread, one maximum thread and an unbounded queue mean tasks run one at a time
        // in submission order and none are rejected.
        ThreadPoolExecutor delegate = new ThreadPoolExecutor(1,
                1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), threadFactory);
        // Lets the only thread exit after 60 idle seconds, so an unused pool holds no thread.
        delegate.allowCoreThreadTimeOut(true);
        ExecutorService executor =
                Executors.unconfigurableExecutorService(delegate);
        ListeningExecutor listening;
        if (executor instanceof ListeningExecutor) {
            listening = (ListeningExecutor) executor;
        } else if (executor instanceof ScheduledExecutorService) {
            listening = new ScheduledExecutorWrapper((ScheduledExecutorService) executor);
        } else {
            listening = new ExecutorServiceWrapper(executor);
        }
        Preconditions.checkNotNull(listening);
        return listening;
    }
}
