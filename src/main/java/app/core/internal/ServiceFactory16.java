/*
 * Provider that builds a new ServiceImpl on each get call. The parts come from its stored
 * providers, each queried again on every call, plus a new RequestBuilder. Whether two results
 * share parts therefore depends on those providers.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory16 implements Provider5 {
    public final Provider5 contextProvider;
    public final Provider5 executorProvider;
    public final Provider5 dbProvider;
    public final Provider5 clockProvider;
    public final Provider5 configProvider;
    public final Provider5 settingsProvider;

    public ServiceFactory16(Provider5 contextProvider, Provider5 executorProvider, Provider5 dbProvider, Provider5 clockProvider, Provider5 configProvider, Provider5 unusedProvider, Provider5 settingsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dbProvider = dbProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        Executor executor = (Executor) executorProvider.get();
        SecondValue second = (SecondValue) dbProvider.get();
        // clockProvider and settingsProvider are cast to ServiceProvider and SessionProvider3 and
        // queried through their own methods, so a plain Provider5 in either position throws
        // ClassCastException.
        Provider2 provider = ((ServiceProvider) clockProvider).get();
        ForwardingListenerHub hub = (ForwardingListenerHub) configProvider.get();
        // A new RequestBuilder is created per call rather than taken from a provider.
        RequestBuilder builder = new RequestBuilder();
        VersionParcelable draw = ((SessionProvider3) settingsProvider).getSession();
        return new ServiceImpl(context, executor, second, provider, hub, builder, draw);
    }
}
