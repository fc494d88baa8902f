/*
 * Runnable that hands its stored message to the target's dispatcher when run, so a dispatch can be
 * queued on an executor.
 */
package app.core.internal;

public final class DispatchTask implements Runnable {

    public final ExecutorConfig target;
    public final String message;


    @Override
    public final void run() {
        // The dispatcher is read from target at run time, not when the task is built.
        target.dispatcher.dispatch(message);
    }
    public DispatchTask(ExecutorConfig target, String message) {
        this.target = target;
        this.message = message;
    }
}
