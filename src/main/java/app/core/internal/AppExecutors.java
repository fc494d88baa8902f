package app.core.internal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.listeners.StringDecryptor;

public final class AppExecutors {
    public static final AppContextHolder backgroundExecutor;
    public static final AppContextHolder cachedExecutor;
    public static final AppContextHolder directExecutor;
    public static final AppContextHolder immediateExecutor;
    public static final ScheduledExecutorService scheduledExecutor;
    public static final AppContextHolder serialExecutor;

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, timeUnit, new SynchronousQueue(), new ThreadFactory2(StringDecryptor.decrypt("")));

        cachedExecutor = new ExecutorWrapper(threadPoolExecutor);
        ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(5, 5, 10L, timeUnit, new LinkedBlockingQueue(), new ThreadFactory2(StringDecryptor.decrypt("")));
        threadPoolExecutor2.allowCoreThreadTimeOut(true);
        backgroundExecutor = new ExecutorWrapper(threadPoolExecutor2);
        ThreadPoolExecutor threadPoolExecutor3 = new ThreadPoolExecutor(1, 1, 10L, timeUnit, new LinkedBlockingQueue(), new ThreadFactory2(StringDecryptor.decrypt("")));
        threadPoolExecutor3.allowCoreThreadTimeOut(true);
        serialExecutor = new ExecutorWrapper(threadPoolExecutor3);
        scheduledExecutor = new ScheduledPool(new ThreadFactory2(StringDecryptor.decrypt("")));
        immediateExecutor = new ExecutorWrapper(new ImmediateExecutor());
        directExecutor = new ExecutorWrapper(DirectExecutor.INSTANCE);
    }
}
