package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PlayerComponentFactory implements DependencyProvider {
    public final ValueSupplier7 executorProvider;
    public final ValueSupplier7 listenerProvider;
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 factoryProvider;
    public final ValueSupplier7 configProvider;
    public final ValueSupplier7 storeProvider;

    // The sixth provider is accepted but not kept.
    public PlayerComponentFactory(ValueSupplier7 context, ValueSupplier7 executor, ValueSupplier7 config, ValueSupplier7 mediaPlayer, ValueSupplier7 fiveSecondsListener, ValueSupplier7 hbListener, ValueSupplier7 videoView) {
        this.contextProvider = context;
        this.executorProvider = executor;
        this.configProvider = config;
        this.factoryProvider = mediaPlayer;
        this.listenerProvider = fiveSecondsListener;
        this.storeProvider = videoView;
    }

    @Override // app.core.internal.DependencyProvider
    public final Object get() {
        return new FetchController2((Context) this.contextProvider.get(), (Executor) this.executorProvider.get(), (ConfigSource) this.configProvider.get(), ((ProviderFactory5) this.factoryProvider).get(), (EventRouter) this.listenerProvider.get(), new RequestBuilder(), (Cancellation) this.storeProvider.get());
    }
}
