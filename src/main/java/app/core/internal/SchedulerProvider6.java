/*
 * Singleton provider that returns the shared AppExecutors.backgroundExecutor after checking it is
 * non-null.
 */
package app.core.internal;

public final class SchedulerProvider6 implements DependencyProvider {
    public static final SchedulerProvider6 INSTANCE = new SchedulerProvider6();


    @Override
    public final Object get() {
        AppContextHolder backgroundExecutor = AppExecutors.backgroundExecutor;
        Preconditions.checkNotNull(backgroundExecutor);
        return backgroundExecutor;
    }
}
