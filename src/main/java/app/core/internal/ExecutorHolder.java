/*
 * Holds two shared executors created once, when the class is loaded.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public static final ThreadPoolExecutor networkExecutor;
    public static final ExecutorService singleExecutor;

    static {
        String poolThreadName = StringDecryptor.decrypt("");
        // A SynchronousQueue holds no backlog, so each task goes to an idle thread or a new one
        // and the pool has no practical size limit. Two core threads stay alive, and extra threads
        // end after 10 idle seconds.
        networkExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE,
                10L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                new NamedThreadFactory(poolThreadName)
        );
        String singleThreadName = StringDecryptor.decrypt("");
        // Tasks submitted here run one at a time, in submission order, on a single named thread.
        singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(singleThreadName));
    }
}
