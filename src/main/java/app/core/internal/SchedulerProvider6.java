package app.core.internal;

public final class SchedulerProvider6 implements DependencyProvider {

    @Override
    public final Object get() {
        BackgroundExecutor backgroundExecutor = AppGlobals.backgroundExecutor;
        InternalUtils.checkNotNull(backgroundExecutor);
        return backgroundExecutor;
    }
}
