/*
 * Builds a new ServiceConnector on each get, from the context given by one provider and the
 * scheduled executor given by another.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextExecutorFactory2 implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;

    public ContextExecutorFactory2(Provider5 contextProvider,
                                   Provider5 executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ServiceConnector get() {
        // The context provider must be a ContextProvider9 and the executor provider must yield a
        // ScheduledExecutorService, or these casts throw ClassCastException.
        Context context = ((ContextProvider9) this.contextProvider).getContext();
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        return new ServiceConnector(context, service);
    }
}
