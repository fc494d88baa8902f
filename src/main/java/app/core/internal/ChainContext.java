package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/** Where task chains run: their executor, the scheduler of their timeouts and the listeners told how each ends. */
public abstract class ChainContext {
    public final AppContextHolder executor;
    public final ScheduledExecutorService scheduler;
    public final EventDispatcher5 listeners;

    public ChainContext(AppContextHolder executor, ScheduledExecutorService scheduler, EventDispatcher5 listeners) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.listeners = listeners;
    }

    /** A chain named by key that starts from the given future. */
    public final TaskChain begin(Object key, ListenableFuture input) {
        return new TaskChain(this, key, input, Collections.emptyList(), input);
    }

    /** A chain named by key that starts from the given future (the name TimedRequestResolver calls). */
    public final TaskChain oneOf(Object key, ListenableFuture input) {
        return begin(key, input);
    }

    public final TaskChain stage(Object key, ListenableFuture input) {
        return begin(key, input);
    }

    /** A chain named by key that waits for all the given futures (see TaskChain.call). */
    public final TaskChain stageAll(Object key, ListenableFuture... inputs) {
        List list = Arrays.asList(inputs);
        return new TaskChain(this, key, null, list, com.google.common.util.concurrent.Futures.allAsList(list));
    }

    /** stageAll under the name PackageContext calls it. */
    public final TaskChain allOf(Object key, ListenableFuture... inputs) {
        return stageAll(key, inputs);
    }
}
