/*
 * Creates a new TimedFetchTask on each get. Its parts come from the stored providers and a static
 * field: a version string, a fresh NoOpHolder2, the SdkInitializer, the ScheduledExecutorService
 * and the shared context holder.
 */
package app.core.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * {@link TimedFetchTask} için fabrika.
 **/
public final class SchedulerProvider5 implements Provider5 {

    public final Provider5 tokenProvider;
    public final Provider5 registryProvider;
    public final Provider5 schedulerProvider;

    public SchedulerProvider5(
            Provider5 tokenProvider,
            Provider5 privacyStateProvider,
            Provider5 registryProvider,
            Provider5 schedulerProvider,
            Provider5 appContextHolderProvider) {
        this.tokenProvider = tokenProvider;
        this.registryProvider = registryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        Provider5 apiKeyProvider = tokenProvider;
        // tokenProvider must be a VersionProvider. Its version is read directly rather than
        // through get.
        String version = ((VersionProvider) apiKeyProvider).readVersion();
        NoOpHolder2 holder = new NoOpHolder2();
        SdkInitializer initializer = (SdkInitializer) registryProvider.get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
        // The holder comes from a static field, not a provider, and passes through
        // ErrorReporter.requireNonNullValue before use.
        AppContextHolder contextHolder = AppExecutors.cachedExecutor;
        ErrorReporter.requireNonNullValue(contextHolder);
        return new TimedFetchTask(version, holder, initializer, scheduler, contextHolder);
    }
}
