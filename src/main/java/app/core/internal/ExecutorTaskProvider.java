/*
 * Builds a OneShotRunnableTask from four providers: a session builder, an extension read from a
 * config source, a held runnable and an executor.
 */
package app.core.internal;

import java.util.concurrent.Executor;

public final class ExecutorTaskProvider implements DependencyProvider {
    public final Provider5 sessionProvider;
    public final Provider5 configProvider;
    public final Provider5 runnableProvider;
    public final Provider5 executorProvider;

    public ExecutorTaskProvider(Provider5 session, Provider5 config, Provider5 runnable, Provider5 executor) {
        this.sessionProvider = session;
        this.configProvider = config;
        this.runnableProvider = runnable;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        // Three of the providers are cast to concrete types and read directly, so passing any
        // other Provider5 implementation throws ClassCastException. Only the executor provider is
        // called through the plain get.
        DispatcherBuilder session = ((ComponentFactory4) this.sessionProvider).get();
        TaskListener extension = ((ExtensionInterfaceProvider) this.configProvider).source.extension;
        // The extension is taken straight from a field rather than from a get call, so it is
        // checked for null before the task is built.
        Preconditions.checkNotNull(extension);
        Runnable runnable = ((RunnableHolder) this.runnableProvider).holder.runnable;
        Executor executor = (Executor) this.executorProvider.get();
        return new OneShotRunnableTask(session, extension, runnable, executor);
    }
}
