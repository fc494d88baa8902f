package app.core.internal;

// Provider of the SDK's shared listening executor (AppExecutors.cachedExecutor), handed to the ad graph's factories.
public final class TimeWrapper implements DependencyProvider {
    public static final TimeWrapper SYSTEM_PROVIDER = new TimeWrapper();

    @Override
    public final Object get() {
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        return executor;
    }
}
