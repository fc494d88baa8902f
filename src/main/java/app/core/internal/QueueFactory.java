/*
 * Builds a new RemoteServiceStub on each get. It pulls the context, a connection, a
 * ConfigRefresher, a deque and a ClearcutUploader from its providers, and adds the shared
 * cachedExecutor plus fresh ReservedHolder and EmptyHolder22 objects. Providers are cast to
 * concrete types, so a mismatched one throws ClassCastException only when get runs.
 */
package app.core.internal;

import android.content.Context;

import java.util.ArrayDeque;

public final class QueueFactory implements DependencyProvider {
    @Override
    public final Object get() {
        Context context = ((ContextProvider9) contextProvider).requireContext();
        AppContextHolder executor = AppExecutors.cachedExecutor;
        CommonUtils.checkNotNull(executor);
        ReservedHolder dispatcher = new ReservedHolder();
        // The connection comes from the provider wrapped inside mbProvider, not from calling
        // mbProvider.get itself.
        SecondValue connection = (SecondValue) ((ValidatedProvider) mbProvider).provider.get();
        CommonUtils.checkNotNull(connection);
        ConfigRefresher manager = ((ResultProvider6) uiProvider).get();
        return new RemoteServiceStub(context, executor, dispatcher, connection, manager,
            (ArrayDeque) dequeProvider.get(), new EmptyHolder22(),
            (ClearcutUploader) kfProvider.get());
    }

    public final Provider5 contextProvider;
    public final Provider5 mbProvider;
    public final Provider5 uiProvider;
    public final Provider5 dequeProvider;
    public final Provider5 kfProvider;

    public QueueFactory(Provider5 contextProvider, Provider5 executorProvider, Provider5 bufferProvider, Provider5 mbProvider,
                        Provider5 uiProvider, Provider5 dequeProvider, Provider5 holderProvider, Provider5 kfProvider) {
        this.contextProvider = contextProvider;
        this.mbProvider = mbProvider;
        this.uiProvider = uiProvider;
        this.dequeProvider = dequeProvider;
        this.kfProvider = kfProvider;
    }
}
