/*
 * Builds a dependency graph for a service from a CoreModule, a Context and an optional name. The
 * context and the name become constant providers. The core module supplies the event-processor,
 * engine-registry, executor, component-reference, session, module-data and network-context
 * providers. Later providers are built from earlier ones. The player factory feeds both the triple
 * provider and the component provider, and these also reuse the sink and config-holder providers.
 * The assignments must therefore stay in this order.
 */
package app.core.internal;

import android.content.Context;

public final class ServiceGraph3 {

    public final CoreModule appComponent;
    public final Provider5 contextProvider;
    public final Provider5 nameProvider;
    public final Provider5 componentProvider;
    public final Provider5 configHolderProvider;
    public final Provider5
            providerFactory;
    public final Provider5 tripleProvider;
    public final Provider5 fb2SinkProvider;
    public final Provider5
            playerFactoryProvider;

    public ServiceGraph3(final CoreModule appComponent, final Context context, final String name) {

        this.appComponent = appComponent;
        this.contextProvider = ValueProviders.of(context);

        Provider5 rawEventProcessors = appComponent.rawEventProcessorProvider;
        Provider5 clients = appComponent.engineRegistryProvider;

        // providerFactory is used as it is, without the lazy wrapping applied to the other derived
        // providers.
        this.providerFactory = new ProviderFactory5(this.contextProvider, rawEventProcessors, clients);
        this.fb2SinkProvider = LazyValue.asLazyProvider(new Fb2SinkProvider(rawEventProcessors));
        this.configHolderProvider = LazyValue.asLazyProvider(new ObjectProvider5());

        Provider5 delegatingProvider = appComponent.executorProvider;
        Provider5 playerSettings = appComponent.componentRef;
        ObjectSupplier helper = Defaults.helper;

        this.playerFactoryProvider = LazyValue.asLazyProvider(new PlayerComponentFactory(this.contextProvider, delegatingProvider, playerSettings, this.providerFactory, this.fb2SinkProvider, helper, this.configHolderProvider));
        this.tripleProvider = LazyValue.asLazyProvider(new TripleProvider(this.playerFactoryProvider, this.fb2SinkProvider, this.configHolderProvider));

        // The name goes through ofNullable, unlike the context, which goes through of.
        this.nameProvider = ValueProviders.ofNullable(name);

        Provider5 componentConfig = appComponent.sessionProvider;
        Provider5 componentStats = appComponent.moduleDataProvider;
        Provider5 componentClock = appComponent.networkContextProvider;

        this.componentProvider = LazyValue.asLazyProvider(new ProviderComponent(this.nameProvider, this.playerFactoryProvider, this.contextProvider, this.fb2SinkProvider, this.configHolderProvider, componentConfig, componentStats, componentClock));
    }
}
