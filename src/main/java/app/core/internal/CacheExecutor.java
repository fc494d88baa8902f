/*
 * Scheduled thread pool with three core threads, each made by the supplied thread factory.
 */
package app.core.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class CacheExecutor extends ScheduledThreadPoolExecutor {
    public CacheExecutor(ThreadFactory threadFactory) {
        super(3, threadFactory);
    }
}
