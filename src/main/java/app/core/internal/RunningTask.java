package app.core.internal;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

/**
 * The work of a future task, run at most once; it can be interrupted from another thread while it runs. The
 * runner holds the running thread, then DONE (or an {@link OwnedTask} while an interrupt is delivered).
 */
public abstract class RunningTask implements Runnable {
    private final AtomicReference<Runnable> runner = new AtomicReference<>();
    private static final Runnable DONE = () -> { };
    private static final Runnable PARKED = () -> { };

    public abstract Object compute() throws Exception;

    public abstract String describe();

    public abstract void set(Object value);

    public abstract void setException(Throwable failure);

    public abstract boolean isDone();

    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        if (!runner.compareAndSet(null, currentThread)) {
            return;
        }
        boolean run = !isDone();
        Object result = null;
        Throwable error = null;
        try {
            if (run) {
                result = compute();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            if (!runner.compareAndSet(currentThread, DONE)) {
                waitForInterrupt(currentThread);
            }
            if (run) {
                if (error == null) {
                    set(result);
                } else {
                    setException(error);
                }
            }
        }
    }

    /** An interrupt is being delivered to this thread: wait until it has been, so it does not leak into later work. */
    private void waitForInterrupt(Thread currentThread) {
        boolean restoreInterruptedBit = false;
        Runnable state = runner.get();
        while (state instanceof OwnedTask || state == PARKED) {
            if (state instanceof OwnedTask) {
                if (runner.compareAndSet(state, PARKED)) {
                    LockSupport.park(state);
                }
            } else {
                LockSupport.park(state);
            }
            restoreInterruptedBit = Thread.interrupted() || restoreInterruptedBit;
            state = runner.get();
        }
        if (restoreInterruptedBit) {
            currentThread.interrupt();
        }
    }

    /** Interrupts the thread that runs the task, if one does. */
    public final void interrupt() {
        Runnable currentRunner = runner.get();
        if (currentRunner instanceof Thread) {
            OwnedTask blocker = new OwnedTask(this);
            OwnedTask.setOwner(blocker, Thread.currentThread());
            if (runner.compareAndSet(currentRunner, blocker)) {
                try {
                    ((Thread) currentRunner).interrupt();
                } finally {
                    Runnable prev = runner.getAndSet(DONE);
                    if (prev == PARKED) {
                        LockSupport.unpark((Thread) currentRunner);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        Runnable state = runner.get();
        String status = state == DONE ? "running=[DONE]"
                : state instanceof OwnedTask ? "running=[INTERRUPTED]"
                : state instanceof Thread ? "running=[RUNNING ON " + ((Thread) state).getName() + "]"
                : "running=[NOT STARTED YET]";
        return status + ", " + describe();
    }
}
