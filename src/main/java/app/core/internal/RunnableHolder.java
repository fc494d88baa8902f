package app.core.internal;

/** Provides the one-shot ad's action from its module (ExecutorTaskProvider reads it through .holder). */
public final class RunnableHolder implements DependencyProvider {
    public final ExtensionHolder holder;

    public RunnableHolder(ExtensionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Runnable runnable = this.holder.runnable;
        Preconditions.checkNotNull(runnable);
        return runnable;
    }
}
