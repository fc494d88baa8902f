package app.core.internal;

/** The task OneShotRunnableTask hands its executor when it registers: runs the task's action. */
public final class SafeRunnable implements Runnable {
    public final OneShotRunnableTask owner;
    public final Runnable action;

    public SafeRunnable(OneShotRunnableTask owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void run() {
        action.run();
    }
}
