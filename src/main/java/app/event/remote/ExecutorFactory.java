/*
 * Creates the executor that service tasks run on from a thread factory.
 */
package app.event.remote;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, int maxQueueSize);
}
