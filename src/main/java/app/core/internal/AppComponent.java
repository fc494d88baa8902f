/*
 * Wires an application object graph. The constructor turns five injected objects (CoreModule,
 * ServiceGraph4, RequestContext2, SetFactory3, AppSettings) into a network of Provider5 fields,
 * and the overridden methods at the bottom call get() on those fields to build SessionPipeline,
 * EventRouter2, AdPresenter and the other results. Many fields are SetUnion objects that merge
 * contributions from ServiceGraph4 with providers created here. Most of those unions are then
 * wrapped by a LazyValue.of provider that other factories consume. Three holder objects created in
 * the constructor are shared by the factories that receive them. Every field is final and assigned
 * once, so the order of assignments in the constructor is the order in which the graph is built.
 */
package app.core.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Subclass of BaseDataProvider whose six overridden methods are its only methods. None of them
 * reassigns a field, so repeated calls reuse the same provider instances.
 */
public final class AppComponent extends BaseDataProvider {
    /**
     * Source of module-level providers that are read directly as constructor inputs. It is also
     * queried at call time in getSettings for the config editor, the result callback and the SDK
     * initializer.
     */
    public final CoreModule coreModule;
    /**
     * Supplies the entries merged into most SetUnion objects built here. It also supplies context,
     * the settings store and per-request objects such as the request tracker and session label
     * that getSettings reads.
     */
    public final ServiceGraph4 graph;
    /**
     * Created here rather than injected. The same instance is passed to DispatcherFactory,
     * ServiceFactory6 and AdapterProvider, so those three share whatever it holds.
     */
    public final EmptyHolder16 sessionStore;
    /**
     * Request-scoped input. getSettings reads sessionPair, settingsPayload and requestId from it,
     * and the constructor wraps it in RequiredProvider, TaskSupplier, TaskFactory and
     * ProviderAdapter2.
     */
    public final RequestContext2 contextHolder;
    /**
     * Passed to many providers built here. getSettings also reads its readyListenerSupplier and
     * adConfigHolder and calls its setFor method.
     */
    public final SetFactory3 hostFactory;
    /**
     * Only presenterMode is read from this, in getSettings.
     */
    public final AppSettings appSettings;
    /**
     * Own instance, handed only to ExecutorProviderFactory2.
     */
    public final EmptyHolder13 cacheStore;
    /**
     * Own instance, handed only to PlaybackBackendFactory.
     */
    public final Placeholder9 timerStore;
    /**
     * RequiredProvider over contextHolder. It is assigned without LazyValue.of and passed into
     * many factories below, so all of them read the same request context.
     */
    public final Provider5 requiredContext;
    public final Provider5 configProvider;
    public final Provider5 dispatcherProvider;
    public final Provider5 storageProvider;
    public final Provider5 clockProvider;
    public final Provider5 executorProvider;
    public final Provider5 timeProvider;
    public final Provider5 appInfoProvider;
    public final Provider5 sessionProvider;
    public final Provider5 eventProvider;
    public final Provider5 providerRegistry;
    public final Provider5 settingsProvider;
    /**
     * Wraps the NullProvider singleton. Seven factories pair it with the background executor, and
     * getSettings casts its value to EventDispatcher4.
     */
    public final Provider5 nullProvider;
    public final Provider5 pairedProvider;
    public final Provider5 taskSupplier;
    public final Provider5 taskFactory;
    public final Provider5 flagProvider;
    public final Provider5 sharedInstances;
    public final Provider5 componentFactory;
    public final Provider5 modelProvider;
    public final Provider5 hostSettingsProvider;
    public final Provider5 hostConfigProvider;
    public final Provider5 adServiceProvider;
    public final Provider5 adRequestSupplier;
    public final Provider5 adLoader;
    public final Provider5 schedulerSupplier;
    /**
     * Built by AdLoaderFactory. Four providers combine it with fallbackLoader and
     * listenerProvider: primaryOrFallback, pairProvider, conditionalSupplier and flaggedProvider.
     */
    public final Provider5 primaryLoader;
    public final Provider5 fallbackLoader;
    public final Provider5 primaryOrFallback;
    public final Provider5 sourceSupplier;
    public final Provider5 serviceFactory;
    public final Provider5 pairedSet;
    public final Provider5 pairedSetProvider;
    public final Provider5 proxyFactory;
    public final Provider5 schedulerSupplier2;
    public final Provider5 configSetProvider;
    public final Provider5 authProvider;
    public final Provider5 configFactory;
    public final Provider5 sessionSet;
    public final Provider5 taskSource;
    public final Provider5 providerAdapter;
    public final Provider5 sessionFactory2;
    public final Provider5 typedSetProvider;
    public final Provider5 pluginProvider;
    public final Provider5 bundleProvider;
    public final Provider5 webViewSessionProvider;
    public final Provider5 alertProvider;
    public final Provider5 receiverSet;
    public final Provider5 sessionSupplier;
    public final Provider5 pairProvider;
    public final Provider5 executorSupplier;
    public final Provider5 providerFactory6;
    public final Provider5 setSupplier2;
    public final Provider5 delegatingFactory;
    public final Provider5 providerSet;
    public final Provider5 repositoryProvider;
    public final Provider5 contextSupplier;
    public final Provider5 tokenSet;
    public final Provider5 tokenSupplier;
    public final Provider5 pairProvider5;
    public final Provider5 configHolder;
    public final Provider5 infoSet;
    public final Provider5 setProvider3;
    public final Provider5 executorProviderFactory;
    public final Provider5 executorSet;
    public final Provider5 setSupplier5;
    public final Provider5 serviceFactory6;
    public final Provider5 boundProvider;
    public final Provider5 sessionProvider14;
    public final Provider5 serviceProvider2;
    public final Provider5 receiverSet2;
    public final Provider5 setSupplier4;
    public final Provider5 boundProvider2;
    public final Provider5 adapterProvider2;
    public final Provider5 twoProvider;
    public final Provider5 providerWrapper2;
    public final Provider5 pluginSet;
    public final Provider5 setSupplier9;
    public final Provider5 emptySet;
    public final Provider5 setFactory2;
    public final Provider5 conditionalSupplier;
    public final Provider5 setSupplier7;
    public final Provider5 cacheSet;
    public final Provider5 setSupplier3;
    public final Provider5 executorProviderFactory3;
    public final Provider5 adConfigSupplier;
    public final Provider5 singletonSupplier;
    public final Provider5 serviceFactory21;
    public final Provider5 proxySupplier;
    public final Provider5 listenerSet;
    public final Provider5 setWrapperFactory;
    public final Provider5 flaggedProvider;
    public final Provider5 emptyList;
    public final Provider5 loggerSupplier;
    public final Provider5 jsonSetFactory;
    public final Provider5 setProviderBundle;
    public final Provider5 lazySet;
    public final Provider5 providerFactory3;
    public final Provider5 playbackBackend;
    public final Provider5 executorProviderFactory2;
    public final Provider5 configProvider2;
    public final Provider5 set;
    public final Provider5 providerSet2;
    /**
     * Value returned by getClock.
     */
    public final Provider5 componentFactoryProvider;
    public final Provider5 providerSupplier;
    public final Provider5 providerSupplier2;
    public final Provider5 proxySupplier2;
    public final Provider5 set2;
    public final Provider5 setSupplier;
    /**
     * Value returned by getEventLogger.
     */
    public final Provider5 pairSupplier;

    /**
     * Assigns every field in dependency order: each argument passed to a factory must already be
     * assigned, so moving a line above the assignment of a field it reads breaks that dependency.
     * The local Provider5 variables only alias module or graph fields and add no behaviour.
     * Several aliases name the same provider, for example the many locals for
     * coreModule.backgroundExecutorProvider and coreModule.appContextProvider.
     */
    public AppComponent(CoreModule coreModule, ServiceGraph4 graph, RequestContext2 contextHolder, SetFactory3 hostFactory, AppSettings appSettings) {
        this.coreModule = coreModule;
        this.graph = graph;
        this.sessionStore = new EmptyHolder16();
        this.contextHolder = contextHolder;
        this.hostFactory = hostFactory;
        this.appSettings = appSettings;
        this.cacheStore = new EmptyHolder13();
        this.timerStore = new Placeholder9();
        this.requiredContext = new RequiredProvider(contextHolder);
        Provider5 contextProvider = graph.contextProvider;
        Provider5 deviceInfoProvider = coreModule.deviceInfoProvider;
        // Combines the graph context, the request context and the module device info. The result
        // feeds dispatcherProvider here and ServiceFactory6 later.
        this.configProvider = LazyValue.of(new ProviderFactory15(contextProvider, this.requiredContext, deviceInfoProvider));
        // dispatcherProvider and, later, serviceFactory6 both receive sessionStore together with
        // configProvider. The first ends up in providerRegistry, the second in receiverSet2.
        this.dispatcherProvider = LazyValue.of(new DispatcherFactory(this.sessionStore, this.configProvider));
        Provider5 responseSourceProvider = coreModule.responseSourceProvider;
        this.storageProvider = LazyValue.of(new ResponseProvider(responseSourceProvider));
        this.clockProvider = LazyValue.of(new ClockProvider(this.requiredContext));
        Provider5 timeSourceProvider = coreModule.timeSourceProvider;
        IdGenerator idGenerator = NullPlaceholder.INSTANCE;
        // RandomIdSessionFactory takes the module time source, clockProvider and the
        // NullPlaceholder id generator. The resulting executorProvider feeds both timeProvider and
        // appInfoProvider, and those two meet again in ServiceFactory22.
        this.executorProvider = LazyValue.of(new RandomIdSessionFactory(timeSourceProvider, this.clockProvider, idGenerator));
        Provider5 appContextProvider = coreModule.appContextProvider;
        this.timeProvider = LazyValue.of(new RequestFactory7(appContextProvider, this.executorProvider));
        SetFactory3Type setFactoryType = SchedulerFactory3Holder.INSTANCE;
        this.appInfoProvider = LazyValue.of(new SessionProvider16(this.executorProvider, this.storageProvider, setFactoryType));
        Provider5 backgroundExecutorProvider = coreModule.backgroundExecutorProvider;
        Provider5 mainExecutorProvider = coreModule.mainExecutorProvider;
        // sessionProvider is the shared base for eventProvider, configSetProvider and
        // jsonSetFactory, each built with listenerProvider and clockProvider. It is also handed to
        // ComponentFactory.
        this.sessionProvider = LazyValue.of(new ServiceFactory22(this.storageProvider, this.timeProvider, backgroundExecutorProvider, this.appInfoProvider, mainExecutorProvider));
        // A single singleton instance, reused by every factory below that takes a listener
        // argument, including all the adServiceProvider wrappers and the primary/fallback
        // combinators.
        ListenerProvider listenerProvider = ListenerHolder2.INSTANCE;
        this.eventProvider = LazyValue.of(new SetFactory(this.sessionProvider, listenerProvider, this.clockProvider));
        int setSize = SetUnion.DEFAULT_SIZE;
        // The two lists reach SetUnion as separate arguments, so moving an entry from one list to
        // the other changes which constructor parameter receives it. Initial capacities match the
        // add counts (1 and 3 here, and likewise in later unions) and are only ArrayList sizing
        // hints.
        List registryProviders = new ArrayList(1);
        List registryCollections = new ArrayList(3);
        registryCollections.add(graph.registryEntriesProvider);
        registryCollections.add(graph.registryExtrasProvider);
        // Adds are interleaved across the two lists; SetUnion only sees the order within each
        // list.
        registryProviders.add(this.dispatcherProvider);
        registryCollections.add(this.eventProvider);
        // Merges the graph registry entries and extras with dispatcherProvider and eventProvider.
        // settingsProvider wraps this union, and getAppSettings, getSettings and providerSupplier
        // read that wrapper.
        this.providerRegistry = new SetUnion(registryProviders, registryCollections);
        this.settingsProvider = LazyValue.of(new SetProvider8(this.providerRegistry));
        this.nullProvider = LazyValue.of(NullProvider.INSTANCE);
        Provider5 pairedExecutorProvider = coreModule.backgroundExecutorProvider;
        // ProviderPair and six later factories (TaskRunnerFactory, ServiceFactory23,
        // ExecutorSupplier, ExecutorProviderFactory, TwoProviderFactory, ExecutorProviderFactory3)
        // all receive nullProvider plus the background executor. Their results go into seven
        // different unions.
        this.pairedProvider = LazyValue.of(new ProviderPair(this.nullProvider, pairedExecutorProvider));
        this.taskSupplier = new TaskSupplier(this.contextHolder);
        this.taskFactory = new TaskFactory(this.contextHolder);
        Provider5 flagContextProvider = coreModule.appContextProvider;
        this.flagProvider = LazyValue.of(new FlagProvider(flagContextProvider));
        this.sharedInstances = LazyValue.of(SharedInstances.INSTANCE);
        Provider5 componentContextProvider = coreModule.appContextProvider;
        Provider5 flagSourceProvider = coreModule.flagSourceProvider;
        Provider5 componentOptionsProvider = coreModule.componentOptionsProvider;
        Provider5 schedulerProvider = coreModule.schedulerProvider;
        // ServiceFactory25 takes flagProvider, sharedInstances and module options. The resulting
        // componentFactory is shared by modelProvider and ComponentFactory, and ComponentFactory
        // also receives sharedInstances directly.
        this.componentFactory = LazyValue.of(new ServiceFactory25(componentContextProvider, flagSourceProvider, this.flagProvider, this.sharedInstances, listenerProvider, componentOptionsProvider, schedulerProvider));
        Provider5 modelSourceProvider = coreModule.modelSourceProvider;
        Provider5 modelOptionsProvider = coreModule.modelOptionsProvider;
        Provider5 requiredProvider = this.requiredContext;
        ServiceGraph4 componentGraph = this.graph;
        Provider5 settingsStoreProvider = componentGraph.settingsStoreProvider;
        // ModelProvider needs taskFactory and componentFactory, so both are assigned above it.
        // settingsStoreProvider comes from the graph.
        this.modelProvider = LazyValue.of(new ModelProvider(modelSourceProvider, modelOptionsProvider, requiredProvider, this.taskFactory, this.componentFactory, settingsStoreProvider));
        this.hostSettingsProvider = new HostSettingsFactory(hostFactory);
        this.hostConfigProvider = new HostConfigFactory(hostFactory);
        Provider5 adContextProvider = coreModule.appContextProvider;
        Provider5 adExecutorProvider = coreModule.backgroundExecutorProvider;
        Provider5 adSchedulerProvider = coreModule.schedulerProvider;
        Provider5 adUnitProvider = componentGraph.adUnitProvider;
        Provider5 serviceOptionsProvider = coreModule.serviceOptionsProvider;
        Provider5 adFormatProvider = componentGraph.adFormatProvider;
        Provider5 nullSource = this.nullProvider;
        Provider5 adServiceOptionsProvider = coreModule.adServiceOptionsProvider;
        Provider5 adSettingsStoreProvider = componentGraph.settingsStoreProvider;
        Provider5 adOptionsProvider = componentGraph.adOptionsProvider;
        Provider5 taskProvider = this.taskSupplier;
        // AdServiceFactory takes the most arguments of any factory so far, and modelProvider,
        // hostSettingsProvider and hostConfigProvider must be assigned before it. Its provider is
        // then wrapped six times with listenerProvider, as adRequestSupplier, schedulerSupplier2,
        // delegatingFactory, contextSupplier, boundProvider and adConfigSupplier. Each of those
        // wrappers is placed in a different union.
        this.adServiceProvider = LazyValue.of(new AdServiceFactory(adContextProvider, listenerProvider, adExecutorProvider, adSchedulerProvider, this.taskSupplier, requiredProvider, adUnitProvider, this.modelProvider, this.hostSettingsProvider, this.hostConfigProvider, serviceOptionsProvider, adFormatProvider, adServiceOptionsProvider, adSettingsStoreProvider, adOptionsProvider));
        this.adRequestSupplier = new AdRequestFactory(this.adServiceProvider, listenerProvider);
        Provider5 loaderOptionsProvider = coreModule.loaderOptionsProvider;
        this.adLoader = LazyValue.of(new LoaderFactory(requiredProvider, loaderOptionsProvider));
        // adLoader is built from the request context and the loader options. It reaches
        // receiverSet only through this SchedulerProvider3 wrapper.
        this.schedulerSupplier = new SchedulerProvider3(this.adLoader, listenerProvider);
        Provider5 loaderContextProvider = coreModule.appContextProvider;
        Provider5 loaderConfigProvider = coreModule.loaderConfigProvider;
        Provider5 configEditorProvider = coreModule.configEditorProvider;
        Provider5 loaderModelSourceProvider = coreModule.modelSourceProvider;
        // primaryLoader and fallbackLoader share the app context, loader config, taskSupplier,
        // request context and model source. Only the primary receives configEditorProvider. Only
        // the fallback receives resultCallbackProvider and the graph's fallback options.
        this.primaryLoader = LazyValue.of(new AdLoaderFactory(loaderContextProvider, loaderConfigProvider, configEditorProvider, taskProvider, requiredProvider, loaderModelSourceProvider));
        Provider5 fallbackContextProvider = coreModule.appContextProvider;
        Provider5 fallbackConfigProvider = coreModule.loaderConfigProvider;
        Provider5 fallbackModelSourceProvider = coreModule.modelSourceProvider;
        Provider5 resultCallbackProvider = coreModule.resultCallbackProvider;
        Provider5 fallbackOptionsProvider = componentGraph.fallbackOptionsProvider;
        this.fallbackLoader = LazyValue.of(new ServiceProvider8(fallbackContextProvider, fallbackConfigProvider, taskProvider, requiredProvider, fallbackModelSourceProvider, resultCallbackProvider, fallbackOptionsProvider));
        // All four combinators of this pair pass their arguments in the same order: primary,
        // listenerProvider, fallback.
        this.primaryOrFallback = LazyValue.of(new PrimaryOrFallbackProvider(this.primaryLoader, listenerProvider, this.fallbackLoader));
        Provider5 sourceExecutorProvider = coreModule.backgroundExecutorProvider;
        this.sourceSupplier = LazyValue.of(new TaskRunnerFactory(nullSource, sourceExecutorProvider));
        Provider5 serviceExecutorProvider = coreModule.backgroundExecutorProvider;
        this.serviceFactory = LazyValue.of(new ServiceFactory23(nullSource, serviceExecutorProvider));
        List pairedProviders = new ArrayList(1);
        List pairedCollections = new ArrayList(1);
        pairedCollections.add(this.graph.pairedEntriesProvider);
        pairedProviders.add(this.serviceFactory);
        // Combines the single provider serviceFactory with the graph's paired entries.
        // PairedSetProvider adds the request context, and ProxyFactory wraps that result for
        // sessionSet.
        this.pairedSet = new SetUnion(pairedProviders, pairedCollections);
        Provider5 pairedRequiredProvider = this.requiredContext;
        this.pairedSetProvider = LazyValue.of(new PairedSetProvider(this.pairedSet, pairedRequiredProvider));
        this.proxyFactory = new ProxyFactory(this.pairedSetProvider, listenerProvider);
        this.schedulerSupplier2 = new SchedulerProvider(this.adServiceProvider, listenerProvider);
        this.configSetProvider = LazyValue.of(new ConfigSetProvider(this.sessionProvider, listenerProvider, this.clockProvider));
        CoreModule authModule = this.coreModule;
        Provider5 authContextProvider = authModule.appContextProvider;
        Provider5 authTimeSourceProvider = authModule.timeSourceProvider;
        ConfigTypeHolder configType;
        // Both locals hold the same InstancesHolder singleton. configType goes to AuthProvider and
        // sharedConfigType goes to WebViewSessionProvider.
        ConfigTypeHolder sharedConfigType = configType = InstancesHolder.INSTANCE;
        this.authProvider = LazyValue.of(new AuthProvider(authContextProvider, this.hostConfigProvider, pairedRequiredProvider, authTimeSourceProvider, configType));
        // authProvider is shared by ConfigFactory, SessionProvider14 and ProviderWrapper2, which
        // land in sessionSet, receiverSet2 and pluginSet respectively.
        this.configFactory = new ConfigFactory(hostFactory, this.authProvider);
        List sessionProviders = new ArrayList(7);
        List sessionCollections = new ArrayList(3);
        sessionProviders.add(this.graph.sessionEntryProvider);
        sessionProviders.add(this.graph.sessionExtraEntryProvider);
        sessionCollections.add(this.graph.sessionEntriesProvider);
        sessionCollections.add(this.graph.sessionExtraEntriesProvider);
        sessionProviders.add(this.primaryOrFallback);
        sessionProviders.add(this.sourceSupplier);
        sessionProviders.add(this.proxyFactory);
        sessionProviders.add(this.schedulerSupplier2);
        sessionCollections.add(this.configSetProvider);
        sessionProviders.add(this.configFactory);
        // Seven single providers (two from the graph plus primaryOrFallback, sourceSupplier,
        // proxyFactory, schedulerSupplier2 and configFactory) and three collections.
        // SessionSetFactory wraps the union as taskSource, which getProfile returns and both
        // pipelines receive.
        this.sessionSet = new SetUnion(sessionProviders, sessionCollections);
        this.taskSource = LazyValue.of(new SessionSetFactory(this.sessionSet));
        this.providerAdapter = new ProviderAdapter2(contextHolder);
        CoreModule sessionModule = this.coreModule;
        Provider5 sessionSchedulerProvider = sessionModule.schedulerProvider;
        // SessionFactory2 depends on taskSource, so it can only be built after sessionSet. It is
        // then shared by TypedSetProvider, SetSupplier7, SingletonSupplier and
        // SetProviderWithBundle, and getSettings uses it as the ConfigKey source.
        this.sessionFactory2 = LazyValue.of(new SessionFactory2(this.taskSource, this.requiredContext, sessionSchedulerProvider, listenerProvider, this.providerAdapter));
        this.typedSetProvider = new TypedSetProvider(hostFactory, this.sessionFactory2);
        Provider5 pluginContextProvider = sessionModule.appContextProvider;
        Provider5 pluginBundleSourceProvider = this.graph.bundleSourceProvider;
        this.pluginProvider = new PluginProvider(hostFactory, pluginContextProvider, pluginBundleSourceProvider);
        this.bundleProvider = new BundleProvider(hostFactory);
        Provider5 webViewContextProvider = sessionModule.appContextProvider;
        Provider5 webViewOptionsProvider = sessionModule.webViewOptionsProvider;
        // Needs pluginProvider and bundleProvider from the lines above. getSettings also reads its
        // value and adapts it through SetFactory3.wrapAdIdTask.
        this.webViewSessionProvider = LazyValue.of(new WebViewSessionProvider(this.pluginProvider, webViewContextProvider, webViewOptionsProvider, this.bundleProvider, sharedConfigType));
        this.alertProvider = new AlertProvider(hostFactory, this.webViewSessionProvider, listenerProvider);
        List receiverProviders = new ArrayList(5);
        List receiverCollections = new ArrayList(3);
        receiverProviders.add(this.graph.receiverEntryProvider);
        receiverCollections.add(this.graph.receiverEntriesProvider);
        receiverCollections.add(this.graph.receiverExtraEntriesProvider);
        receiverProviders.add(this.pairedProvider);
        receiverProviders.add(this.adRequestSupplier);
        receiverProviders.add(this.schedulerSupplier);
        receiverCollections.add(this.typedSetProvider);
        receiverProviders.add(this.alertProvider);
        // Feeds SetSupplier as sessionSupplier. sessionSupplier reaches both pipelines and
        // ComponentFactory, and reaches the plugin union through BoundProvider2 and
        // AdapterProvider.
        this.receiverSet = new SetUnion(receiverProviders, receiverCollections);
        this.sessionSupplier = LazyValue.of(new SetSupplier(this.receiverSet));
        this.pairProvider = LazyValue.of(new PairProvider(this.primaryLoader, listenerProvider, this.fallbackLoader));
        CoreModule executorModule = this.coreModule;
        Provider5 executorSourceProvider = executorModule.backgroundExecutorProvider;
        this.executorSupplier = LazyValue.of(new ExecutorSupplier(this.nullProvider, executorSourceProvider));
        Provider5 providerOptionsProvider = executorModule.providerOptionsProvider;
        Provider5 providerBundleSourceProvider = this.graph.bundleSourceProvider;
        this.providerFactory6 = LazyValue.of(new ProviderFactory6(providerOptionsProvider, providerBundleSourceProvider));
        this.setSupplier2 = LazyValue.of(new SetSupplier2(this.providerFactory6, listenerProvider));
        this.delegatingFactory = new DelegatingFactory(this.adServiceProvider, listenerProvider);
        List providerProviders = new ArrayList(5);
        List providerCollections = new ArrayList(3);
        providerProviders.add(this.graph.providerEntryProvider);
        providerProviders.add(this.graph.providerExtraEntryProvider);
        providerCollections.add(this.graph.providerEntriesProvider);
        providerCollections.add(this.graph.providerExtraEntriesProvider);
        providerProviders.add(this.pairProvider);
        providerProviders.add(this.executorSupplier);
        providerCollections.add(this.setSupplier2);
        providerProviders.add(this.delegatingFactory);
        // Becomes repositoryProvider through SetWrapperProvider2. Both pipelines read it first,
        // and ComponentFactory takes it as its first argument.
        this.providerSet = new SetUnion(providerProviders, providerCollections);
        this.repositoryProvider = LazyValue.of(new SetWrapperProvider2(this.providerSet));
        this.contextSupplier = new ConfigHolderFactory(this.adServiceProvider, listenerProvider);
        List tokenProviders = new ArrayList(1);
        List tokenCollections = new ArrayList(1);
        tokenCollections.add(this.graph.tokenEntriesProvider);
        tokenProviders.add(this.contextSupplier);
        // Pairs the graph token entries with contextSupplier. TokenSupplier over this union yields
        // the ReportListener that getSettings places in the AdLoadRequest.
        this.tokenSet = new SetUnion(tokenProviders, tokenCollections);
        this.tokenSupplier = LazyValue.of(new TokenSupplier(this.tokenSet));
        Provider5 pairModelOptionsProvider = this.coreModule.modelOptionsProvider;
        this.pairProvider5 = LazyValue.of(new PairProvider5(this.requiredContext, pairModelOptionsProvider));
        this.configHolder = new ConfigHolder2(this.pairProvider5, listenerProvider);
        List infoProviders = new ArrayList(1);
        List infoCollections = new ArrayList(1);
        infoCollections.add(this.graph.infoEntriesProvider);
        infoProviders.add(this.configHolder);
        this.infoSet = new SetUnion(infoProviders, infoCollections);
        this.setProvider3 = LazyValue.of(new SetProvider3(this.infoSet));
        Provider5 factoryExecutorProvider = this.coreModule.backgroundExecutorProvider;
        this.executorProviderFactory = LazyValue.of(new ExecutorProviderFactory(this.nullProvider, factoryExecutorProvider));
        List executorProviders = new ArrayList(1);
        List executorCollections = new ArrayList(1);
        executorCollections.add(this.graph.executorEntriesProvider);
        executorProviders.add(this.executorProviderFactory);
        // Wrapped as setSupplier5, which is the DispatchingListener for both pipelines and an
        // argument of ComponentFactory.
        this.executorSet = new SetUnion(executorProviders, executorCollections);
        this.setSupplier5 = LazyValue.of(new SetSupplier5(this.executorSet));
        this.serviceFactory6 = LazyValue.of(new ServiceFactory6(this.sessionStore, this.configProvider));
        this.boundProvider = new BoundProvider(this.adServiceProvider, listenerProvider);
        this.sessionProvider14 = new SessionProvider14(hostFactory, this.authProvider);
        ServiceGraph4 listenerGraph = this.graph;
        Provider5 listenerContextProvider = listenerGraph.contextProvider;
        Provider5 listenerTimeSourceProvider = this.coreModule.timeSourceProvider;
        Provider5 listenerBundleSourceProvider = listenerGraph.bundleSourceProvider;
        this.serviceProvider2 = new ServiceProvider2(hostFactory, listenerContextProvider, listenerTimeSourceProvider, this.requiredContext, listenerBundleSourceProvider);
        List listenerProviders = new ArrayList(8);
        List listenerCollections = new ArrayList(4);
        listenerProviders.add(this.graph.listenerEntryProvider);
        listenerCollections.add(this.graph.listenerEntriesProvider);
        listenerProviders.add(this.graph.listenerExtraEntryProvider);
        listenerProviders.add(this.graph.listenerLateEntryProvider);
        listenerCollections.add(this.graph.listenerExtraEntriesProvider);
        listenerCollections.add(this.graph.listenerLateEntriesProvider);
        listenerCollections.add(this.graph.listenerFinalEntriesProvider);
        listenerProviders.add(this.graph.listenerFinalEntryProvider);
        listenerProviders.add(this.serviceFactory6);
        listenerProviders.add(this.boundProvider);
        listenerProviders.add(this.sessionProvider14);
        listenerProviders.add(this.serviceProvider2);
        // Merges eight single providers (four from the graph, then serviceFactory6, boundProvider,
        // sessionProvider14 and serviceProvider2) with four graph collections. SetSupplier4 turns
        // the union into the DoneNotifier read by both pipelines and by getSettings.
        this.receiverSet2 = new SetUnion(listenerProviders, listenerCollections);
        this.setSupplier4 = LazyValue.of(new SetSupplier4(this.receiverSet2));
        // Depends on sessionSupplier, so receiverSet must be built first.
        this.boundProvider2 = LazyValue.of(new BoundProvider2(this.sessionSupplier));
        this.adapterProvider2 = new AdapterProvider(this.sessionStore, this.boundProvider2);
        Provider5 twoExecutorProvider = this.coreModule.backgroundExecutorProvider;
        this.twoProvider = LazyValue.of(new TwoProviderFactory(this.nullProvider, twoExecutorProvider));
        this.providerWrapper2 = new ProviderWrapper2(hostFactory, this.authProvider);
        List pluginProviders = new ArrayList(3);
        List pluginCollections = new ArrayList(1);
        pluginCollections.add(this.graph.pluginEntriesProvider);
        pluginProviders.add(this.adapterProvider2);
        pluginProviders.add(this.twoProvider);
        pluginProviders.add(this.providerWrapper2);
        // Wrapped as setSupplier9, which is the Tokens argument of both pipelines and is shared by
        // ComponentFactory and pairSupplier.
        this.pluginSet = new SetUnion(pluginProviders, pluginCollections);
        this.setSupplier9 = LazyValue.of(new SetSupplier9(this.pluginSet));
        List fixedProviders = Collections.emptyList();
        List fixedCollections = new ArrayList(1);
        fixedCollections.add(this.graph.fixedEntriesProvider);
        // Has no single providers, only the graph's fixed entries. Its wrapper setFactory2 is the
        // ValueSet2 passed to both pipelines.
        this.emptySet = new SetUnion(fixedProviders, fixedCollections);
        this.setFactory2 = LazyValue.of(new SetFactory2(this.emptySet));
        this.conditionalSupplier = LazyValue.of(new ConditionalSupplier(this.primaryLoader, listenerProvider, this.fallbackLoader));
        this.setSupplier7 = new SetSupplier7(hostFactory, this.sessionFactory2);
        List cacheProviders = new ArrayList(1);
        List cacheCollections = new ArrayList(1);
        cacheProviders.add(this.conditionalSupplier);
        cacheCollections.add(this.setSupplier7);
        // Takes nothing from the graph: conditionalSupplier is its only single provider and
        // setSupplier7 its only collection. setSupplier3 over it is the SetHolder passed to both
        // pipelines.
        this.cacheSet = new SetUnion(cacheProviders, cacheCollections);
        this.setSupplier3 = LazyValue.of(new SetSupplier3(this.cacheSet));
        CoreModule cacheModule = this.coreModule;
        Provider5 cacheExecutorProvider = cacheModule.backgroundExecutorProvider;
        this.executorProviderFactory3 = LazyValue.of(new ExecutorProviderFactory3(this.nullProvider, cacheExecutorProvider));
        this.adConfigSupplier = new AdConfigSupplier(this.adServiceProvider, listenerProvider);
        this.singletonSupplier = new SingletonSupplier(hostFactory, this.sessionFactory2);
        Provider5 serviceContextProvider = cacheModule.appContextProvider;
        Provider5 serviceSettingsStoreProvider = this.graph.settingsStoreProvider;
        this.serviceFactory21 = LazyValue.of(new ServiceFactory21(serviceContextProvider, serviceSettingsStoreProvider));
        this.proxySupplier = new ProxySupplier(hostFactory, this.serviceFactory21);
        List listenerSetProviders = new ArrayList(3);
        List listenerSetCollections = new ArrayList(2);
        listenerSetCollections.add(this.graph.listenerSetEntriesProvider);
        listenerSetProviders.add(this.executorProviderFactory3);
        listenerSetProviders.add(this.adConfigSupplier);
        listenerSetCollections.add(this.singletonSupplier);
        listenerSetProviders.add(this.proxySupplier);
        // Wrapped by SetWrapperFactory without LazyValue.of. Together with emptyList, it feeds
        // LoggerSupplier.
        this.listenerSet = new SetUnion(listenerSetProviders, listenerSetCollections);
        this.setWrapperFactory = new SetWrapperFactory(this.listenerSet);
        this.flaggedProvider = LazyValue.of(new FlaggedProvider(this.primaryLoader, listenerProvider, this.fallbackLoader));
        List flaggedProviders = new ArrayList(1);
        List flaggedCollections = Collections.emptyList();
        flaggedProviders.add(this.flaggedProvider);
        // The second argument is an immutable empty list, so flaggedProvider is this union's only
        // contribution.
        this.emptyList = new SetUnion(flaggedProviders, flaggedCollections);
        Provider5 loggerSchedulerProvider = this.coreModule.schedulerProvider;
        // Supplies the DelayedSender given to both pipelines and to the AdPresenter built in
        // getSettings.
        this.loggerSupplier = LazyValue.of(new LoggerSupplier(this.setWrapperFactory, this.emptyList, listenerProvider, loggerSchedulerProvider));
        this.jsonSetFactory = LazyValue.of(new JsonSetFactory(this.sessionProvider, listenerProvider, this.clockProvider));
        this.setProviderBundle = new SetProviderWithBundle(hostFactory, this.sessionFactory2);
        List lazyProviders = Collections.emptyList();
        List lazyCollections = new ArrayList(3);
        lazyCollections.add(this.graph.lazyEntriesProvider);
        lazyCollections.add(this.jsonSetFactory);
        lazyCollections.add(this.setProviderBundle);
        // Has no single providers. The graph lazy entries, jsonSetFactory and setProviderBundle
        // all go in the second list.
        this.lazySet = new SetUnion(lazyProviders, lazyCollections);
        ServiceGraph4 lazyGraph = this.graph;
        Provider5 lazyContextProvider = lazyGraph.contextProvider;
        Provider5 lazyRequiredProvider = this.requiredContext;
        this.providerFactory3 = LazyValue.of(new ProviderFactory3(lazyContextProvider, this.lazySet, lazyRequiredProvider));
        Provider5 playbackContextProvider = lazyGraph.contextProvider;
        CoreModule playbackModule = this.coreModule;
        Provider5 playbackTimeSourceProvider = playbackModule.timeSourceProvider;
        Provider5 playbackOptionsProvider = playbackModule.playbackOptionsProvider;
        // playbackBackend is shared by ExecutorProviderFactory2 on the next line and by
        // ComponentFactory.
        this.playbackBackend = LazyValue.of(new PlaybackBackendFactory(this.timerStore, playbackContextProvider, playbackTimeSourceProvider, lazyRequiredProvider, playbackOptionsProvider));
        Provider5 cacheContextProvider = lazyGraph.contextProvider;
        this.executorProviderFactory2 = LazyValue.of(new ExecutorProviderFactory2(this.cacheStore, cacheContextProvider, this.playbackBackend));
        Provider5 configExecutorProvider = playbackModule.backgroundExecutorProvider;
        this.configProvider2 = new ConfigProvider2(hostFactory, configExecutorProvider);
        List configProviders = new ArrayList(1);
        List configCollections = new ArrayList(1);
        configCollections.add(this.graph.configEntriesProvider);
        configProviders.add(this.configProvider2);
        this.set = new SetUnion(configProviders, configCollections);
        this.providerSet2 = LazyValue.of(new ProviderSet2(this.set));
        ServiceGraph4 coordinatorGraph = this.graph;
        Provider5 coordinatorOptionsProvider = coordinatorGraph.coordinatorOptionsProvider;
        Provider5 lockedPairSetProvider = coordinatorGraph.lockedPairSetProvider;
        CoreModule coordinatorModule = this.coreModule;
        Provider5 coordinatorExecutorProvider = coordinatorModule.backgroundExecutorProvider;
        Provider5 coordinatorServiceOptionsProvider = coordinatorModule.serviceOptionsProvider;
        Provider5 coordinatorModelSourceProvider = coordinatorModule.modelSourceProvider;
        Provider5 coordinatorModelOptionsProvider = coordinatorModule.modelOptionsProvider;
        Provider5 coordinatorConfigEditorProvider = coordinatorModule.configEditorProvider;
        Provider5 coordinatorResultCallbackProvider = coordinatorModule.resultCallbackProvider;
        // ComponentFactory receives nineteen arguments: set wrappers built above
        // (repositoryProvider, sessionSupplier, setSupplier9, providerSet2, setSupplier5), core
        // providers and module options. It must therefore stay after all of them. getClock returns
        // its value.
        this.componentFactoryProvider = LazyValue.of(new ComponentFactory(this.repositoryProvider, this.sessionSupplier, coordinatorOptionsProvider, this.setSupplier9, lockedPairSetProvider, coordinatorExecutorProvider, this.providerFactory3, this.sessionProvider, this.executorProviderFactory2, this.playbackBackend, coordinatorServiceOptionsProvider, this.providerSet2, coordinatorModelSourceProvider, coordinatorModelOptionsProvider, coordinatorConfigEditorProvider, coordinatorResultCallbackProvider, this.setSupplier5, this.componentFactory, this.sharedInstances));
        // Reuses settingsProvider. ProviderSupplier2Value wraps it, ProviderSupplier2 wraps that,
        // and the result is set2's only collection.
        this.providerSupplier = LazyValue.of(new ProviderSupplier2Value(this.settingsProvider));
        this.providerSupplier2 = new ProviderSupplier2(this.providerSupplier);
        this.proxySupplier2 = new ProxySupplier2(hostFactory, this.serviceFactory21);
        List finalProviders = new ArrayList(1);
        List finalCollections = new ArrayList(1);
        finalCollections.add(this.providerSupplier2);
        finalProviders.add(this.proxySupplier2);
        this.set2 = new SetUnion(finalProviders, finalCollections);
        this.setSupplier = LazyValue.of(new SetSupplierValue(this.set2));
        // Combines the plugin-set wrapper setSupplier9 with setSupplier over set2. getEventLogger
        // returns its value as Features.
        this.pairSupplier = LazyValue.of(new PairSupplier(this.setSupplier9, this.setSupplier));
    }

    /**
     * Builds a SessionPipeline from ten provider values read in argument order: repository,
     * dispatching listener, profile, set wrapper, done notifier, the graph's locked pair set,
     * tokens, value set, set holder and delayed sender. Each cast must match what its provider
     * returns, or the call fails with ClassCastException.
     */
    @Override
    public final SessionPipeline createSessionPipeline() {
        Provider5 repository = this.repositoryProvider;
        return new SessionPipeline((Repository) repository.get(), (DispatchingListener) this.setSupplier5.get(), (Profile) this.taskSource.get(), (SetWrapper) this.sessionSupplier.get(), (DoneNotifier) this.setSupplier4.get(), (LockedPairSet) this.graph.lockedPairSetProvider.get(), (Tokens) this.setSupplier9.get(), (ValueSet2) this.setFactory2.get(), (SetHolder) this.setSupplier3.get(), (DelayedSender) this.loggerSupplier.get());
    }

    /**
     * Passes the same ten values in the same order as createSessionPipeline, but to EventRouter2.
     * Keeping both results built from identical inputs means changing both argument lists
     * together.
     */
    @Override
    public final EventRouter2 createSessionPipelineLite() {
        Provider5 repository = this.repositoryProvider;
        return new EventRouter2((Repository) repository.get(), (DispatchingListener) this.setSupplier5.get(), (Profile) this.taskSource.get(), (SetWrapper) this.sessionSupplier.get(), (DoneNotifier) this.setSupplier4.get(), (LockedPairSet) this.graph.lockedPairSetProvider.get(), (Tokens) this.setSupplier9.get(), (ValueSet2) this.setFactory2.get(), (SetHolder) this.setSupplier3.get(), (DelayedSender) this.loggerSupplier.get());
    }

    /**
     * Assembles an AdPresenter for the current request. It requires contextHolder.sessionPair,
     * contextHolder.settingsPayload and AppGlobals.appContextHolder to be set, and
     * hostFactory.setFor(configKey) to return a set. Each of these is passed to
     * Preconditions.checkNotNull before use.
     */
    @Override
    public final AdPresenter getSettings() {
        SessionPair sessionPair = this.contextHolder.sessionPair;
        Preconditions.checkNotNull(sessionPair);
        SettingsPayload settingsPayload = this.contextHolder.settingsPayload;
        Preconditions.checkNotNull(settingsPayload);
        // Same Settings2 source as getAppSettings.
        Settings2 settings = (Settings2) this.settingsProvider.get();
        DoneNotifier doneNotifier = (DoneNotifier) this.setSupplier4.get();
        Preferences preferences = this.graph.baseGraph.preferences;
        // settingsPayload is read a second time for AdResponseData and checked again, so a value
        // that became null between the two reads is caught before use.
        SettingsPayload responsePayload = this.contextHolder.settingsPayload;
        Preconditions.checkNotNull(responsePayload);
        ServiceGraph4 trackerGraph = this.graph;
        String requestId = this.contextHolder.requestId;
        RequestTracker requestTracker = (RequestTracker) trackerGraph.requestTrackerProvider.get();
        ServiceGraph4 labelGraph = this.graph;
        MessageParser messageParser = this.contextHolder.createMessageParser();
        String sessionLabel = (String) labelGraph.sessionLabelProvider.get();
        // requestId is passed without a null check, unlike the payload.
        AdResponseData responseData = new AdResponseData(responsePayload, requestId, requestTracker, messageParser, sessionLabel);
        // Reuses the shared nullProvider value, cast to EventDispatcher4.
        EventDispatcher4 eventDispatcher = (EventDispatcher4) this.nullProvider.get();
        ServiceGraph4 setGraph = this.graph;
        int defaultCapacity = FixedSet.DEFAULT_CAPACITY;
        // Capacity hint 2: the graph's default entries plus one TaskHandle made from the network
        // event collector and the global app context holder. The built FixedSet is wrapped in
        // ValueSetHolder for the load request.
        FixedSetBuilder handleBuilder = new FixedSetBuilder(2);
        handleBuilder.addAll(setGraph.baseGraph.defaultEntries);
        NetworkEventCollector collector = (NetworkEventCollector) this.graph.networkEventCollectorProvider.get();
        // Read from the static AppGlobals field rather than from the graph, so it must be set
        // before this call. The null check makes a missing value fail here.
        AppContextHolder appContextHolder = AppGlobals.appContextHolder;
        Preconditions.checkNotNull(appContextHolder);
        handleBuilder.add(new TaskHandle(collector, appContextHolder));
        FixedSet handles = handleBuilder.build();
        ValueSetHolder valueSetHolder = new ValueSetHolder(handles);
        ReportListener reportListener = (ReportListener) this.tokenSupplier.get();
        // Gathers everything built so far. It becomes the first argument of the returned
        // AdPresenter.
        AdLoadRequest loadRequest = new AdLoadRequest(sessionPair, settingsPayload, settings, doneNotifier, preferences, responseData, eventDispatcher, valueSetHolder, reportListener);
        Context context = (Context) this.graph.contextProvider.get();
        CoreModule module = this.coreModule;
        AppSettings settingsHolder = this.appSettings;
        ReadyListenerSupplier readyListenerSupplier = this.hostFactory.readyListenerSupplier;
        int presenterMode = settingsHolder.presenterMode;
        ConfigEditor configEditor = (ConfigEditor) module.configEditorProvider.get();
        // sessionPair is read and checked once more for TrackingContext, alongside the module's
        // config editor and result callback.
        SessionPair trackingPair = this.contextHolder.sessionPair;
        Preconditions.checkNotNull(trackingPair);
        ResultCallback10 resultCallback = (ResultCallback10) this.coreModule.resultCallbackProvider.get();
        TrackingContext trackingContext = new TrackingContext(configEditor, trackingPair, resultCallback);
        Provider5 configKeyProvider = this.sessionFactory2;
        AdConfigHolder adConfigHolder = this.hostFactory.adConfigHolder;
        // Capacity hint 3: the host set chosen by the ConfigKey from sessionFactory2, then the
        // web-view session value and serviceFactory21's record, each adapted by a static
        // SetFactory3 wrap method.
        FixedSetBuilder listenerBuilder = new FixedSetBuilder(3);
        ConfigKey configKey = (ConfigKey) configKeyProvider.get();
        // A null result fails the check below before addAll is reached.
        Set set = this.hostFactory.setFor(configKey);
        Preconditions.checkNotNull(set);
        listenerBuilder.addAll(set);
        listenerBuilder.add(SetFactory3.wrapAdIdTask((AdIdTask) this.webViewSessionProvider.get()));
        listenerBuilder.add(SetFactory3.wrapServiceRecord((ServiceRecord) this.serviceFactory21.get()));
        FixedSet listeners = listenerBuilder.build();
        ListenerStack listenerStack = new ListenerStack(listeners);
        DelayedSender delayedSender = (DelayedSender) this.loggerSupplier.get();
        // The timing tracker is a field of the SdkInitializer returned by the module provider.
        TimingTracker2 timingTracker = ((SdkInitializer) this.coreModule.sdkInitializerProvider.get()).timingTracker;
        // presenterMode comes from AppSettings. readyListenerSupplier and adConfigHolder come from
        // hostFactory fields and are read directly rather than through providers.
        return new AdPresenter(loadRequest, context, readyListenerSupplier, presenterMode, trackingContext, adConfigHolder, listenerStack, delayedSender, timingTracker);
    }

    /**
     * Returns pairSupplier's value, built from setSupplier9 and setSupplier, as Features.
     */
    @Override
    public final Features getEventLogger() {
        return (Features) this.pairSupplier.get();
    }

    /**
     * Returns the taskSource value, the same Profile source that both pipelines receive.
     */
    @Override
    public final Profile getProfile() {
        return (Profile) this.taskSource.get();
    }

    /**
     * Returns the value of settingsProvider, which wraps the providerRegistry union.
     */
    @Override
    public final Settings2 getAppSettings() {
        return (Settings2) this.settingsProvider.get();
    }

    /**
     * Returns the AdCoordinator built by ComponentFactory, the widest aggregate in the
     * constructor.
     */
    @Override
    public final AdCoordinator getClock() {
        return (AdCoordinator) this.componentFactoryProvider.get();
    }
}
