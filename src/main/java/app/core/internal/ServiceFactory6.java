/*
 * Each get wraps the TaskSource from the executor provider in a new TaskHandle that uses
 * AppExecutors.directExecutor; the module argument is not stored.
 */
package app.core.internal;

public final class ServiceFactory6 implements Provider5 {
    public final Provider5 executorProvider;


    public ServiceFactory6(EmptyHolder16 module, Provider5 executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {

        TaskSource source = (TaskSource) executorProvider.get();
        return new TaskHandle(source, AppExecutors.directExecutor);
    }
}
