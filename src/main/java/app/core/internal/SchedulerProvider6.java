package app.core.internal;

public final class SchedulerProvider6 implements DependencyProvider {

    @Override
    public final Object get() {
        BackgroundExecutor backgroundExecutor = AppExecutors.backgroundExecutor;
        InternalUtils.checkNotNull(backgroundExecutor);
        return backgroundExecutor;
    }
}
