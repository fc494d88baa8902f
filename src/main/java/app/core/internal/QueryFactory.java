package app.core.internal;

import java.util.Set;
import java.util.concurrent.Executor;

// The Dagger factory of the ad-response lookup (ListenableLookup): its request handler set, executor and subscriber set.
public final class QueryFactory implements DependencyProvider {
    public final Provider5 handlersProvider;
    public final Provider5 executorProvider;
    public final Provider5 subscribersProvider;

    public QueryFactory(Provider5 handlersProvider, Provider5 executorProvider, Provider5 subscribersProvider) {
        this.handlersProvider = handlersProvider;
        this.executorProvider = executorProvider;
        this.subscribersProvider = subscribersProvider;
    }

    @Override
    public final ListenableLookup get() {
        return new ListenableLookup((Set) this.handlersProvider.get(), (Executor) this.executorProvider.get(), (Set) this.subscribersProvider.get());
    }
}
