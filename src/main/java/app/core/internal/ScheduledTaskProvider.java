/*
 * Provides a one-element set holding a ScheduleConfig, built from the cached executor, the
 * scheduled executor and an interval flag. When the enabled flag is off, it provides an empty set
 * instead.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskProvider implements Provider5 {
    public final Provider5 configProvider;
    public final Provider5 executorProvider;

    public ScheduledTaskProvider(Provider5 configProvider, Provider5 executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AppContextHolder cachedExecutor = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(cachedExecutor);
        ExecutorBinding binding = new ExecutorBinding(cachedExecutor);
        // The scheduled executor is fetched even when the set ends up empty.
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        ImmutableSet scheduleConfig;
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.enabledKey)).booleanValue()) {
            // The Integer flag widens to long, so a flag of 30 becomes an interval of 30L.
            long interval = ((Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.intervalKey)).intValue();
            scheduleConfig = new SingletonImmutableSet(new ScheduleConfig(binding, interval, scheduledExecutorService));
        } else {
            scheduleConfig = ImmutableHashSet.EMPTY;
        }
        ErrorReporter.checkNotNull(scheduleConfig);
        return scheduleConfig;
    }
}
