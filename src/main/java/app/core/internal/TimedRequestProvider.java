package app.core.internal;

import android.content.Context;

import java.util.Set;

// Factory of the signal source TaskProvider2 (cached executor, context, the set of names).
public final class TimedRequestProvider implements DependencyProvider {
    public final Provider5 timeProvider;
    public final Provider5 contextProvider;
    public final Provider5 resolverProvider;

    public TimedRequestProvider(Provider5 timeProvider, Provider5 contextProvider, Provider5 resolverProvider) {
        this.timeProvider = timeProvider;
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutor executor = AppExecutors.cachedExecutor;
        Preconditions.checkNotNull(executor);
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        return new TaskProvider2(executor, context, (Set) this.resolverProvider.get());
    }
}
