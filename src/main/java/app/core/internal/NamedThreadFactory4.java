/*
 * ThreadFactory that names each thread by joining fixed strings, the given prefix and a running
 * count.
 */
package app.core.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.listeners.StringDecryptor;

/**
 * Factory that creates named threads.
 */
public final class NamedThreadFactory4 implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadCount;

    public NamedThreadFactory4(String prefixParam) {
        prefix = prefixParam;
        threadCount = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The count starts at 1, and getAndIncrement gives each thread a distinct number even
        // under concurrent calls, so the first two threads get 1 and 2.
        int count = threadCount.getAndIncrement();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(""));
        sb.append(prefix);
        sb.append(StringDecryptor.decrypt(""));
        sb.append(count);
        // Returned unstarted, inheriting daemon status and priority from the calling thread.
        return new Thread(runnable, sb.toString());
    }
}
