package app.core.internal;

import app.util.TimeSource;

/** Dagger factory of the preference-change notifier (ConfigPair: the clock and the event logger it tells). */
public final class SchedulerProviderFactory implements ProviderSupplier2 {
    public final Provider5 clockProvider;
    public final Provider5 loggerProvider;

    public SchedulerProviderFactory(Provider5 clockProvider, Provider5 loggerProvider) {
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        return new ConfigPair((TimeSource) clockProvider.get(), (EventLogger2) loggerProvider.get());
    }
}
