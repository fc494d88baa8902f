/*
 * Builds, once when the class loads, a fixed set of shared executors that callers pick by field
 * instead of creating their own pools. Three thread pools differ in size and queueing: one hands
 * each task straight to a thread, one has five threads and one has a single thread, and the last
 * two both queue tasks without bound. A three-thread scheduled pool handles delayed work, and two
 * direct executor services run tasks on the calling thread. Each pool gets its own
 * NamedThreadFactory.
 */
package app.core.internal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.listeners.StringDecryptor;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

public final class AppExecutors {
    public static final AppContextHolder backgroundExecutor;
    public static final AppContextHolder cachedExecutor;
    public static final AppContextHolder directExecutor;
    public static final ListeningExecutor immediateExecutor;
    public static final ScheduledExecutorService scheduledExecutor;
    public static final ListeningExecutor serialExecutor;

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // A SynchronousQueue holds no tasks, so a submission that finds no idle thread starts a
        // new one, up to Integer.MAX_VALUE; threads beyond the two core ones exit after 10 idle
        // seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, timeUnit, new SynchronousQueue(), new NamedThreadFactory(StringDecryptor.decrypt("")));

        cachedExecutor = new ExecutorServiceWrapper(threadPoolExecutor);
        // Core and maximum are both 5, so extra tasks wait in the unbounded LinkedBlockingQueue.
        ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(5, 5, 10L, timeUnit, new LinkedBlockingQueue(), new NamedThreadFactory(StringDecryptor.decrypt("")));
        // Core threads may also time out, so after 10 idle seconds the pool keeps no threads at
        // all.
        threadPoolExecutor2.allowCoreThreadTimeOut(true);
        backgroundExecutor = new ExecutorServiceWrapper(threadPoolExecutor2);
        // With one thread and a FIFO queue, tasks run one at a time in the order they were
        // submitted.
        ThreadPoolExecutor threadPoolExecutor3 = new ThreadPoolExecutor(1, 1, 10L, timeUnit, new LinkedBlockingQueue(), new NamedThreadFactory(StringDecryptor.decrypt("")));
        threadPoolExecutor3.allowCoreThreadTimeOut(true);
        serialExecutor = new ExecutorServiceWrapper(threadPoolExecutor3);
        scheduledExecutor = new ScheduledThreadPoolExecutor(3, new NamedThreadFactory(StringDecryptor.decrypt("")));
        // newDirectExecutorService runs each task synchronously on the thread that submits it.
        immediateExecutor = new ExecutorServiceWrapper(MoreExecutors.newDirectExecutorService());
        directExecutor = new ExecutorServiceWrapper(MoreExecutors.newDirectExecutorService());
    }
}
