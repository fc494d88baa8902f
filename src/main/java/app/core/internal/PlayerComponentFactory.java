/*
 * Assembles a FetchController2 from six kept providers, resolving each one only when get() is
 * called rather than at construction.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PlayerComponentFactory implements DependencyProvider {
    public final Provider5 executorProvider;
    public final Provider5 listenerProvider;
    public final Provider5 contextProvider;
    public final Provider5 factoryProvider;
    public final Provider5 configProvider;
    public final Provider5 storeProvider;

    // The sixth provider is accepted but not kept.
    public PlayerComponentFactory(Provider5 context, Provider5 executor, Provider5 config, Provider5 mediaPlayer, Provider5 fiveSecondsListener, Provider5 hbListener, Provider5 videoView) {
        this.contextProvider = context;
        this.executorProvider = executor;
        this.configProvider = config;
        this.factoryProvider = mediaPlayer;
        this.listenerProvider = fiveSecondsListener;
        // The seventh argument, named videoView, becomes storeProvider and is later passed to
        // FetchController2 as its Cancellation.
        this.storeProvider = videoView;
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        // Each call builds a new controller with a fresh RequestBuilder. The mediaPlayer provider
        // is cast to ProviderFactory5 and its own get() supplies the factory argument.
        return new FetchController2((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (ConfigSource) this.configProvider.get(), ((ProviderFactory5) this.factoryProvider).get(), (EventRouter) this.listenerProvider.get(), new RequestBuilder(), (Cancellation) this.storeProvider.get());
    }
}
