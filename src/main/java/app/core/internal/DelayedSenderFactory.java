package app.core.internal;

import java.util.concurrent.ScheduledExecutorService;

// Dagger factory of the DelayedSender (PlaybackComponent.getRenderer and getBuffer read it): the sender set's EventDispatcher,
// the action-sender set, the cached executor (the executor slot's binding, as the set factories beside it use) and the
// scheduled executor.
public final class DelayedSenderFactory implements DependencyProvider {
    public final Provider5 dispatcherProvider;
    public final Provider5 setProvider;
    public final Provider5 scheduledExecutorProvider;

    public DelayedSenderFactory(Provider5 dispatcherProvider, Provider5 setProvider, Provider5 executorProvider, Provider5 scheduledExecutorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.setProvider = setProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
    }

    @Override
    public final Object get() {
        EventDispatcher dispatcher = (EventDispatcher) this.dispatcherProvider.get();
        AppContextHolder executor = AppExecutors.cachedExecutor;
        ErrorReporter.checkNotNull(executor);
        return new DelayedSender(dispatcher, ((SetUnion) this.setProvider).get(), executor, (ScheduledExecutorService) this.scheduledExecutorProvider.get());
    }
}
