package app.core.internal;

import android.content.Context;

public final class ServiceGraph3 {

    public final CoreModule appComponent;
    public final Provider4 contextProvider;
    public final Provider4 nameProvider;
    public final Provider4 componentProvider;
    public final Provider4 configHolderProvider;
    public final Provider4
            providerFactory;
    public final Provider4 tripleProvider;
    public final Provider4 fb2SinkProvider;
    public final Provider4
            playerFactoryProvider;

    public ServiceGraph3(final CoreModule appComponent, final Context context, final String name) {

        this.appComponent = appComponent;
        this.contextProvider = InstanceFactory.create(context);

        Provider4 rawEventProcessors = appComponent.rawEventProcessorProvider;
        Provider4 clients = appComponent.clientProvider;

        this.providerFactory = new ProviderFactory5(this.contextProvider, rawEventProcessors, clients);
        this.fb2SinkProvider = LazyValue.asLazyProvider(new Fb2SinkProvider(rawEventProcessors));
        this.configHolderProvider = LazyValue.asLazyProvider(ConfigHolder11.INSTANCE);

        Provider4 delegatingProvider = appComponent.delegatingClientProvider;
        Provider4 playerSettings = appComponent.playerSettingsProvider;
        PerfCounterTask helper = Defaults.helper;

        this.playerFactoryProvider = LazyValue.asLazyProvider(new PlayerComponentFactory(this.contextProvider, delegatingProvider, playerSettings, this.providerFactory, this.fb2SinkProvider, helper, this.configHolderProvider));
        this.tripleProvider = LazyValue.asLazyProvider(new TripleProvider(this.playerFactoryProvider, this.fb2SinkProvider, this.configHolderProvider));

        this.nameProvider = InstanceFactory.createNullable(name);

        Provider4 componentConfig = appComponent.componentConfigProvider;
        Provider4 componentStats = appComponent.componentStatsProvider;
        Provider4 componentClock = appComponent.componentClockProvider;

        this.componentProvider = LazyValue.asLazyProvider(new ProviderComponent(this.nameProvider, this.playerFactoryProvider, this.contextProvider, this.fb2SinkProvider, this.configHolderProvider, componentConfig, componentStats, componentClock));
    }
}
