/*
 * Keeps a map from listener keys to the executor each key should be notified on, filled from a set
 * of TaskHandle entries at construction and by later registration calls. Dispatching walks the map
 * and posts one ConsumerTask per key to that key's executor, so the callback runs later on that
 * executor, not on the caller's thread. register and dispatch both lock the instance, and the
 * alias methods let differently named interfaces share one registry.
 */
package app.core.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ExecutorRegistry {

    // Keys mapped to the executor they are notified on.
    public final Map executors;

    public ExecutorRegistry(Set executorSet) {
        executors = new HashMap();
        synchronized (this) {
            Iterator iterator = executorSet.iterator();

            while (iterator.hasNext()) {
                TaskHandle executor = (TaskHandle) iterator.next();
                // Each handle's target becomes the key, so a target that appears twice keeps the
                // executor of whichever handle the iterator yields last.
                register(executor.target, executor.executor);
            }
        }
    }

    // Runs the callback for every key on that key's executor.
    public final synchronized void dispatch(ResultCallback2 callback) {
        Iterator iterator = executors.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // The lock is held only while tasks are posted, and register blocks until the posting
            // finishes.
            executor.execute(new ConsumerTask(callback, key));
        }
    }

    /** LifecycleBroadcaster's name for dispatch. */
    public final void forEachListener(ResultCallback2 callback) {
        dispatch(callback);
    }

    /** RequestHandler4's name for register. */
    public final void addObserver(Object key, Executor executor) {
        register(key, executor);
    }

    /** RemoteRequestHandler2's name for register. */
    public final void addListener(Object key, Executor executor) {
        register(key, executor);
    }

    public final synchronized void register(Object key, Executor executor) {
        executors.put(key, executor);
    }
}
