package app.core.internal;

/**
 * The Dagger module of the one-shot ad (OneShotRunnableTask): carries its task listener and its action in;
 * ExtensionInterfaceProvider and RunnableHolder hand them out.
 */
public final class ExtensionHolder {
    public final TaskListener extension;
    public final Runnable runnable;

    public ExtensionHolder(TaskListener extension, Runnable runnable) {
        this.extension = extension;
        this.runnable = runnable;
    }
}
