/*
 * Assembles a new PreparedRequestHandler on each get from seven providers and a fresh SyncFlags.
 * Most providers are read with get and cast to the type the handler needs. The config and time
 * providers are instead cast to SessionProvider3 and ValueProvider4 and read through getSession
 * and getSource, so they must be those types.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements Provider5 {

    public final Provider5 contextProvider;
    public final Provider5 configProvider;
    public final Provider5 timeProvider;
    public final Provider5 executorProvider;
    public final Provider5 dataProvider;
    public final Provider5 storeProvider;
    public final Provider5 handlerProvider;


    /**
     * jobProvider is accepted but never stored or used.
     */
    public ServiceProviderFactory(Provider5 contextProvider, Provider5 configProvider,
                                  Provider5 timeProvider, Provider5 executorProvider,
                                  Provider5 dataProvider, Provider5 storeProvider,
                                  Provider5 jobProvider, Provider5 handlerProvider) {
        this.contextProvider =contextProvider;
        this.configProvider = configProvider;
        this.timeProvider =timeProvider;
        this.executorProvider =executorProvider;
        this.dataProvider =dataProvider;
        this.storeProvider=storeProvider;
        this.handlerProvider =handlerProvider;

    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        VersionParcelable config = ((SessionProvider3) configProvider).getSession();
        SessionRequest clock = ((ValueProvider4) timeProvider).getSource();
        Executor executor = (Executor) executorProvider.get();
        ComponentFactory7 components = (ComponentFactory7) dataProvider.get();
        SessionFactory7 store = (SessionFactory7) storeProvider.get();
        // A fresh SyncFlags is made on every call, so handlers built by separate calls never share
        // one.
        SyncFlags flags = new SyncFlags();
        PushNotificationHandler handler = (PushNotificationHandler) handlerProvider.get();


        return new PreparedRequestHandler(context, config, clock, executor, components, store, flags, handler);
    }
}
