package app.core.internal;

/** A {@link RunningTask} under the name the task classes extend. */
public abstract class AbstractTask extends RunningTask {
    public final void interruptTask() {
        interrupt();
    }
}
