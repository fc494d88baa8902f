package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

// Factory of the signal source PrivacyStateProvider (executor, scheduler, action name, context, session request, config).
public final class ServiceFactory12 implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 configProvider;
    public final Provider5 actionResolver;
    public final Provider5 contextProvider;
    public final Provider5 clockProvider;
    public final Provider5 componentProvider;

    public ServiceFactory12(Provider5 timeProvider, Provider5 configProvider, Provider5 actionResolver, Provider5 contextProvider, Provider5 clockProvider, Provider5 componentProvider) {
        this.timeProvider = timeProvider;
        this.configProvider = configProvider;
        this.actionResolver = actionResolver;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        return new PrivacyStateProvider((ListeningExecutor) this.timeProvider.get(), (ScheduledExecutorService) this.configProvider.get(), (String) this.actionResolver.get(),
                (Context) this.contextProvider.get(), ((ValueProvider4) this.clockProvider).getSource(), (ConfigSource) this.componentProvider.get());
    }
}
