package app.core.internal;

/** A {@link RunningTask} under the names a future's own task uses for running, describing and handing on its result. */
public abstract class TaskRunner extends AbstractTask {
    public abstract Object runTask() throws Exception;

    public abstract String pendingDescription();

    public abstract void setResult(Object value);

    public abstract boolean isTaskDone();

    @Override
    public final Object compute() throws Exception {
        return runTask();
    }

    @Override
    public final String describe() {
        return pendingDescription();
    }

    @Override
    public final void set(Object value) {
        setResult(value);
    }

    @Override
    public final boolean isDone() {
        return isTaskDone();
    }
}
