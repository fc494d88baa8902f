/*
 * Builds a new ExecutorHolder3 on each get from the shared background and cached executors, plus a
 * dispatcher produced by the third provider.
 */
package app.core.internal;

public final class ParamsProvider implements Provider5 {
    public final Provider5 first;
    public final Provider5 second;
    public final Provider5 third;

    public ParamsProvider(Provider5 first, Provider5 second, Provider5 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ExecutorHolder3 get() {
        AppContextHolder background = AppExecutors.backgroundExecutor;
        ErrorReporter.checkNotNull(background);
        AppContextHolder cached = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(cached);
        // The third provider must be a ContextExecutorFactory2; any other type makes this cast
        // throw ClassCastException.
        ServiceConnector dispatcher = ((ContextExecutorFactory2) this.third).get();
        return new ExecutorHolder3(background, cached, dispatcher);
    }
}
