/*
 * Builds an AsyncRequestHandler on demand from five stored providers, asking each provider for its
 * value at every get call and casting it to the type the handler's constructor expects.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory15 implements DependencyProvider {

    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 configSourceProvider;
    public final Provider5 sessionControllerProvider;
    public final Provider5 eventRouterProvider;

    public ServiceFactory15(Provider5 valueProvider, Provider5 provider2, Provider5 provider3, Provider5 provider4, Provider5 provider5, Provider5 valueProvider2) {
        this.contextProvider = valueProvider;
        this.executorProvider = provider2;
        this.configSourceProvider = provider3;
        this.sessionControllerProvider = provider4;
        this.eventRouterProvider = provider5;
    }

    @Override
    public final Object get() {
        // Each call takes fresh values from the providers and creates a new RequestBuilder, so
        // handlers share only what the providers share; a provider returning the wrong type fails
        // here with ClassCastException.
        return new AsyncRequestHandler((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (ConfigSource) this.configSourceProvider.get(), (SessionController) this.sessionControllerProvider.get(), (EventRouter) this.eventRouterProvider.get(), new RequestBuilder());
    }
}
