package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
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
}
