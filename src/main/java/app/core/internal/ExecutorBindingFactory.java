/*
 * Each get call builds a new ExecutorBinding from the shared cached TaskExecutor and the context
 * taken from the second constructor provider; the first provider is never stored.
 */
package app.core.internal;

public final class ExecutorBindingFactory implements DependencyProvider {
    public final ValueProvider provider;

    @Override
    public final Object get() {
        TaskExecutor executor = AppExecutors.cachedExecutor;
        ErrorReporter.check(executor);
        return new ExecutorBinding(executor, (AppContextHolder) this.provider.get());
    }

    public ExecutorBindingFactory(ValueProvider unusedProvider, ValueProvider contextProvider) {
        this.provider = contextProvider;
    }
}
