package app.core.internal;

public final class SchedulerProvider6 implements DependencyProvider {

    @Override
    public final Object get() {
        AppContextHolder backgroundExecutor = AppExecutors.backgroundExecutor;
        Preconditions.checkNotNull(backgroundExecutor);
        return backgroundExecutor;
    }
}
