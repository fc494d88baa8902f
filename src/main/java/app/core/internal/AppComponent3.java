/*
 * Wires a dependency graph inside one constructor. It takes provider sources from a CoreModule, a
 * ServiceGraph2 and three holder objects, and builds nearly a hundred Provider5 fields, each from
 * fields assigned before it. Many providers are gathered by SetUnion from a list of component
 * providers and a list of graph entry lists, then wrapped by set factories. Two of the overriding
 * getters assemble session pipelines from the same ten providers, and one returns the result set.
 * The fourth returns the decoder through a deferred provider whose delegate is set last, which
 * breaks a construction cycle.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned once in the constructor, and the compiler rejects reading a
 * final field before it is assigned, so the order of assignments there is the dependency order.
 */
public final class AppComponent3 extends BaseTrack {
    /**
     * Source of module-wide providers such as executorProvider, appContextProvider,
     * storageProvider and loggerProvider, which many factories below read.
     */
    public final CoreModule appModule;

    /**
     * Supplies the entry providers handed to each SetUnion and config providers such as
     * sharedConfigProvider; the two pipeline getters also read its lockedPairSetProvider directly.
     */
    public final ServiceGraph2 configModule;

    /**
     * One SessionStore per component, passed to bwProvider, eventSourceProvider and
     * observerProvider so all three share the same instance.
     */
    public final SessionStore store;

    public final Provider5 requiredProvider;

    public final Provider5 mapFactory;

    public final Provider5 bwProvider;

    /**
     * Union of bwProvider with the graph's primary and secondary result entries; resultProvider
     * wraps it, and getTertiaryStore reads it through resultProvider.
     */
    public final Provider5 bwSet;

    public final Provider5 resultProvider;

    public final Provider5 dispatcherProvider;

    public final Provider5 loaderProvider;

    public final Provider5 paramsProvider;

    public final Provider5 holderProvider;

    public final Provider5 viewProvider;

    public final Provider5 schedulerProvider;

    public final Provider5 cacheProvider;

    public final Provider5 storeProvider;

    public final Provider5 fetchProvider;

    public final Provider5 refreshProvider;

    public final Provider5 repoProvider;

    public final Provider5 pagerProvider;

    public final Provider5 urlProvider;

    public final Provider5 clientProvider;

    public final Provider5 interceptorMap;

    public final Provider5 interceptorProvider;

    public final Provider5 prefsProvider;

    public final Provider5 cookieProvider;

    public final Provider5 accountProvider;

    public final Provider5 tokenProvider;

    public final Provider5 dataProvider;

    public final Provider5 userProvider;

    public final Provider5 listProvider;

    public final Provider5 networkSet;

    public final Provider5 repositoryProvider;

    public final Provider5 networkProvider;

    public final Provider5 dbProvider;

    public final Provider5 lookupProvider;

    public final Provider5 defaultValueProvider;

    public final Provider5 throttleProvider;

    public final Provider5 queueMap;

    public final Provider5 uploadProvider;

    public final Provider5 downloadProvider;

    public final Provider5 appInfoProvider;

    public final Provider5 codecMap;

    public final Provider5 errorProvider;

    public final Provider5 headersProvider;

    public final Provider5 headersMap;

    public final Provider5 headersSetProvider;

    public final Provider5 parserProvider;

    public final Provider5 parserItemProvider;

    public final Provider5 parserMap;

    public final Provider5 parserSetProvider;

    public final Provider5 cacheKeyProvider;

    public final Provider5 mediaMap;

    public final Provider5 mediaSetProvider;

    public final Provider5 eventSourceProvider;

    public final Provider5 eventItemProvider;

    public final Provider5 eventMap;

    public final Provider5 eventProvider;

    public final Provider5 listenerProvider;

    public final Provider5 observerProvider;

    public final Provider5 timerProvider;

    public final Provider5 batchMap;

    public final Provider5 batchProvider;

    public final Provider5 configProvider;

    public final Provider5 configAdapterProvider;

    public final Provider5 pageProvider;

    public final Provider5 pageMap;

    public final Provider5 pageSetProvider;

    public final Provider5 themeProvider;

    public final Provider5 themeMap;

    public final Provider5 themeSetProvider;

    public final Provider5 notifyProvider;

    public final Provider5 notifyItemProvider;

    public final Provider5 notifyMap;

    public final Provider5 notifySetProvider;

    public final Provider5 inboxSource;

    public final Provider5 inboxMap;

    public final Provider5 inboxProvider;

    public final Provider5 settingsProvider;

    public final Provider5 feedSourceProvider;

    public final Provider5 feedMap;

    public final Provider5 feedProvider;

    public final Provider5 sessionProvider;

    public final Provider5 sourceProvider;

    public final Provider5 importProvider;

    public final Provider5 targetProvider;

    public final Provider5 exportProvider;

    public final Provider5 bridgeProvider;

    public final Provider5 requiredCacheProvider;

    public final Provider5 optionsProvider;

    public final Provider5 holderSettingsProvider;

    public final Provider5 configReaderProvider;

    public final Provider5 configCacheProvider;

    public final Provider5 sessionHandler;

    /**
     * Holds a DeferredProvider; the decoder reached through it is the one installed by the
     * constructor's final setDelegate call.
     */
    public final Provider5 binder;

    public final Provider5 bookmarkStore;

    public final Provider5 messageStore;

    public final Provider5 badgeStore;

    public final Provider5 flagStore;

    public final Provider5 screenStore;

    public final Provider5 screenProvider;

    public AppComponent3(CoreModule coreModule,
            ServiceGraph2 serviceGraph2, ContextHolder contextHolder, ConfigHolder12 configHolder12, Holder holder) {

        this.appModule = coreModule;

        this.configModule = serviceGraph2;

        this.store = new SessionStore();

        // Built directly on contextHolder with no LazyValue wrapper and passed to many later
        // factories, among them mapFactory, storeProvider, repoProvider, urlProvider,
        // parserProvider and requiredCacheProvider.
        this.requiredProvider = new RequiredProvider(contextHolder);
        // Combines the graph's map config, requiredProvider and the module's map source;
        // bwProvider and eventSourceProvider are each built over it together with the shared
        // store.
        this.mapFactory = LazyValue.asLazyProvider(new ProviderFactory15(serviceGraph2.mapConfigProvider, this.requiredProvider, coreModule.mapSourceProvider));
        this.bwProvider = LazyValue.asLazyProvider(new BwProvider(this.store, this.mapFactory));
        int k = SetUnion.EMPTY;
        // Each factories/values pair in this constructor is sized to the exact number of items
        // later added to it; here that is one component provider and two graph entry lists.
        ArrayList factories = new ArrayList(1);
        ArrayList values = new ArrayList(2);
        values.add(serviceGraph2.primaryResultEntries);
        values.add(serviceGraph2.secondaryResultEntries);
        factories.add(this.bwProvider);
        this.bwSet = new SetUnion(factories, values);
        this.resultProvider = LazyValue.asLazyProvider(new SetProvider8(this.bwSet));
        // Reused by the loader, token, db, lookup, cacheKey, timer and notify providers, each
        // paired with the module's executorProvider, and passed to sessionProvider.
        this.dispatcherProvider = LazyValue.asLazyProvider(DispatcherSource.INSTANCE);
        this.loaderProvider = LazyValue.asLazyProvider(new PairProvider(this.dispatcherProvider, coreModule.executorProvider));
        this.paramsProvider = new ProviderHolder(contextHolder);
        this.holderProvider = new ThreadLocalHolder(contextHolder);
        this.viewProvider = LazyValue.asLazyProvider(new ExecutorWrapper(coreModule.appContextProvider));
        this.schedulerProvider = LazyValue.asLazyProvider(SharedInstances.INSTANCE);
        // One listener instance is handed to many factories below, so they all share it.
        SharedListener listener = ListenerHolder2.INSTANCE;
        // Needs viewProvider and schedulerProvider, which is why those two are assigned just
        // before it.
        this.cacheProvider = LazyValue.asLazyProvider(new CacheProviderFactory(coreModule.appContextProvider, coreModule.storageProvider, this.viewProvider, this.schedulerProvider, listener, coreModule.cacheConfigProvider, coreModule.loggerProvider));
        this.storeProvider = LazyValue.asLazyProvider(new ModelProvider(coreModule.modelSourceProvider, coreModule.parserSourceProvider, this.requiredProvider, this.holderProvider, this.cacheProvider, serviceGraph2.modelConfigProvider));
        // fetchProvider and refreshProvider read configHolder12 directly and stay unwrapped;
        // repoProvider takes both as inputs.
        this.fetchProvider = new FetchProviderFactory(configHolder12);
        this.refreshProvider = new ProviderFactory(configHolder12);
        // Takes fifteen inputs. The pager, list, appInfo, headers, eventItem and notifyItem
        // providers are all built on top of it.
        this.repoProvider = LazyValue.asLazyProvider(new ProviderFactory2(coreModule.appContextProvider, listener, coreModule.executorProvider, coreModule.loggerProvider, this.paramsProvider, this.requiredProvider, serviceGraph2.repoSourceProvider, this.storeProvider, this.fetchProvider, this.refreshProvider, coreModule.analyticsProvider, serviceGraph2.repoCacheProvider, coreModule.repoConfigProvider, serviceGraph2.modelConfigProvider, serviceGraph2.repoOptionsProvider));
        this.pagerProvider = new ProviderFactory3(this.repoProvider, listener);
        this.urlProvider = LazyValue.asLazyProvider(new ProviderFactory4(this.requiredProvider, coreModule.urlSourceProvider));
        this.clientProvider = new ProviderFactory5(this.urlProvider, listener);
        // Four component providers (the graph's interceptorEntry, then loader, pager and client)
        // are joined with two interceptor entry lists; interceptorProvider wraps the union, which
        // also feeds listenerProvider.
        ArrayList factories2 = new ArrayList(4);
        ArrayList values2 = new ArrayList(2);
        factories2.add(this.configModule.interceptorEntry);
        values2.add(this.configModule.primaryInterceptorEntries);
        values2.add(this.configModule.secondaryInterceptorEntries);
        factories2.add(this.loaderProvider);
        factories2.add(this.pagerProvider);
        factories2.add(this.clientProvider);
        this.interceptorMap = new SetUnion(factories2, values2);
        this.interceptorProvider = LazyValue.asLazyProvider(new WrappedSetFactory(this.interceptorMap));
        // prefsProvider and cookieProvider are later paired with the shared listener by
        // accountProvider, networkProvider, themeProvider and inboxSource.
        this.prefsProvider = LazyValue.asLazyProvider(new ProviderFactory9(this.appModule.appContextProvider, this.appModule.prefsSourceProvider, this.appModule.badgeSourceProvider, this.paramsProvider, this.requiredProvider, this.appModule.modelSourceProvider));
        this.cookieProvider = LazyValue.asLazyProvider(new ServiceProvider8(this.appModule.appContextProvider, this.appModule.prefsSourceProvider, this.paramsProvider, this.requiredProvider, this.appModule.modelSourceProvider, this.appModule.cookieSourceProvider, this.configModule.cookieConfigProvider));
        this.accountProvider = LazyValue.asLazyProvider(new SetProvider9(this.prefsProvider, listener, this.cookieProvider));
        this.tokenProvider = LazyValue.asLazyProvider(new ExecutorSupplierB(this.dispatcherProvider, this.appModule.executorProvider));
        this.dataProvider = LazyValue.asLazyProvider(new ProviderFactory10(this.appModule.dataSourceProvider, this.configModule.sharedConfigProvider));
        this.userProvider = LazyValue.asLazyProvider(new ProviderFactory11(this.dataProvider, listener));
        this.listProvider = new ListProviderFactory(this.repoProvider, listener);

        // Five component providers and three collection inputs. userProvider is added to the
        // second list, next to the graph's entry lists, rather than to the first.
        ArrayList factories3 = new ArrayList(5);
        ArrayList values3 = new ArrayList(3);
        factories3.add(this.configModule.primaryNetworkEntry);
        factories3.add(this.configModule.secondaryNetworkEntry);
        values3.add(this.configModule.primaryNetworkEntries);
        values3.add(this.configModule.secondaryNetworkEntries);
        factories3.add(this.accountProvider);
        factories3.add(this.tokenProvider);
        values3.add(this.userProvider);
        factories3.add(this.listProvider);
        this.networkSet = new SetUnion(factories3, values3);
        // Becomes the Repository argument of both session pipelines and an input of
        // exportProvider.
        this.repositoryProvider = LazyValue.asLazyProvider(new RepoProvider(this.networkSet));

        this.networkProvider = LazyValue.asLazyProvider(new NetworkProviderFactory(this.prefsProvider, listener, this.cookieProvider));
        this.dbProvider = LazyValue.asLazyProvider(new DbProviderFactory(this.dispatcherProvider, this.appModule.executorProvider));
        this.lookupProvider = LazyValue.asLazyProvider(new LookupProviderFactory(this.dispatcherProvider, this.appModule.executorProvider));
        this.defaultValueProvider = LazyValue.asLazyProvider(DefaultValue.INSTANCE);
        this.throttleProvider = new ThrottleProviderFactory(this.defaultValueProvider, listener);

        // lookupProvider and throttleProvider are joined with the graph's queue entries;
        // uploadProvider is the only reader of the result.
        ArrayList factories4 = new ArrayList(2);
        ArrayList values4 = new ArrayList(1);
        values4.add(this.configModule.queueEntries);
        factories4.add(this.lookupProvider);
        factories4.add(this.throttleProvider);
        this.queueMap = new SetUnion(factories4, values4);

        this.uploadProvider = LazyValue.asLazyProvider(new UploadProviderFactory(this.queueMap, this.requiredProvider));
        this.downloadProvider = new DownloadProviderFactory(this.uploadProvider, listener);
        this.appInfoProvider = new AppInfoProvider(this.repoProvider, listener);
        // Six component providers (two graph codec entries, network, db, download, appInfo) plus
        // two entry lists. errorProvider wraps the union and becomes the Profile in the pipelines
        // and an input of exportProvider.
        ArrayList factories5 = new ArrayList(6);
        ArrayList values5 = new ArrayList(2);
        factories5.add(this.configModule.primaryCodecEntry);
        factories5.add(this.configModule.secondaryCodecEntry);
        values5.add(this.configModule.primaryCodecEntries);
        values5.add(this.configModule.secondaryCodecEntries);
        factories5.add(this.networkProvider);
        factories5.add(this.dbProvider);
        factories5.add(this.downloadProvider);
        factories5.add(this.appInfoProvider);
        this.codecMap = new SetUnion(factories5, values5);

        this.errorProvider = LazyValue.asLazyProvider(new ErrorProviderFactory(this.codecMap));
        this.headersProvider = new ProviderFactory12(this.repoProvider, listener);
        // The headers, parser and media groups share one shape: one component provider plus one
        // graph entry list, wrapped by a set factory. headersSetProvider goes on to
        // sessionProvider, and mediaSetProvider goes to the pipelines and exportProvider.
        ArrayList factories6 = new ArrayList(1);
        ArrayList values6 = new ArrayList(1);
        values6.add(this.configModule.headersEntries);
        factories6.add(this.headersProvider);
        this.headersMap = new SetUnion(factories6, values6);
        this.headersSetProvider = LazyValue.asLazyProvider(new HeadersSetFactory(this.headersMap));

        this.parserProvider = LazyValue.asLazyProvider(new ParserProviderFactory(this.requiredProvider, this.appModule.parserSourceProvider));
        this.parserItemProvider = new ParserItemFactory(this.parserProvider, listener);
        ArrayList factories7 = new ArrayList(1);
        ArrayList values7 = new ArrayList(1);
        values7.add(this.configModule.parserEntries);
        factories7.add(this.parserItemProvider);
        this.parserMap = new SetUnion(factories7, values7);
        this.parserSetProvider = LazyValue.asLazyProvider(new ParserSetFactory(this.parserMap));

        this.cacheKeyProvider = LazyValue.asLazyProvider(new CacheKeyProviderFactory(this.dispatcherProvider, this.appModule.executorProvider));
        ArrayList factories8 = new ArrayList(1);
        ArrayList values8 = new ArrayList(1);
        values8.add(this.configModule.mediaEntries);
        factories8.add(this.cacheKeyProvider);
        this.mediaMap = new SetUnion(factories8, values8);

        this.mediaSetProvider = LazyValue.asLazyProvider(new MediaSetFactory(this.mediaMap));
        this.eventSourceProvider = LazyValue.asLazyProvider(new EventSourceFactory(this.store, this.mapFactory));
        this.eventItemProvider = new EventItemFactory(this.repoProvider, listener);
        // The add calls interleave the two lists, but each list keeps its own add order. The first
        // ends with six providers (four graph event entries, eventSource, eventItem) and the
        // second with four entry lists.
        ArrayList factories9 = new ArrayList(6);
        ArrayList values9 = new ArrayList(4);
        factories9.add(this.configModule.primaryEventEntry);
        values9.add(this.configModule.primaryEventEntries);
        factories9.add(this.configModule.secondaryEventEntry);
        factories9.add(this.configModule.tertiaryEventEntry);
        values9.add(this.configModule.secondaryEventEntries);
        values9.add(this.configModule.tertiaryEventEntries);
        values9.add(this.configModule.finalEventEntries);
        factories9.add(this.configModule.finalEventEntry);
        factories9.add(this.eventSourceProvider);
        factories9.add(this.eventItemProvider);
        this.eventMap = new SetUnion(factories9, values9);

        this.eventProvider = LazyValue.asLazyProvider(new EventSetFactory(this.eventMap));
        // listenerProvider builds on interceptorProvider; observerProvider then pairs it with the
        // shared store.
        this.listenerProvider = LazyValue.asLazyProvider(new ListenerProviderFactory(this.interceptorProvider));
        this.observerProvider = new ObserverProviderFactory(this.store, this.listenerProvider);
        this.timerProvider = LazyValue.asLazyProvider(new TimerProviderFactory(this.dispatcherProvider, this.appModule.executorProvider));
        ArrayList factories10 = new ArrayList(2);
        ArrayList values10 = new ArrayList(1);
        values10.add(this.configModule.batchEntries);
        factories10.add(this.observerProvider);
        factories10.add(this.timerProvider);
        this.batchMap = new SetUnion(factories10, values10);

        this.batchProvider = LazyValue.asLazyProvider(new BatchSetFactory(this.batchMap));
        // Read from configHolder12 and reused by configAdapterProvider, configReaderProvider, the
        // session handler, the five stores built over binder and DecoderFactory.
        this.configProvider = new ConfigProviderFactory(configHolder12);
        this.configAdapterProvider = new ProviderAdapter(this.configProvider);
        this.pageProvider = new ProviderHolder2(holder, this.configAdapterProvider, this.appModule.executorProvider);
        ArrayList factories11 = new ArrayList(1);
        ArrayList values11 = new ArrayList(1);
        values11.add(this.configModule.pageEntries);
        factories11.add(this.pageProvider);
        this.pageMap = new SetUnion(factories11, values11);

        this.pageSetProvider = LazyValue.asLazyProvider(new PageSetFactory(this.pageMap));
        this.themeProvider = LazyValue.asLazyProvider(new ThemeProviderFactory(this.prefsProvider, listener, this.cookieProvider));
        ArrayList factories12 = new ArrayList(1);
        // The theme and inbox groups pass an empty immutable list as the second argument, so each
        // of those unions has only its single component provider as input.
        List values12 = Collections.emptyList();
        factories12.add(this.themeProvider);
        this.themeMap = new SetUnion(factories12, values12);

        this.themeSetProvider = LazyValue.asLazyProvider(new ThemeSetFactory(this.themeMap));
        this.notifyProvider = LazyValue.asLazyProvider(new NotifyProviderFactory(this.dispatcherProvider, this.appModule.executorProvider));
        this.notifyItemProvider = new NotifyItemFactory(this.repoProvider, listener);
        ArrayList factories13 = new ArrayList(2);
        ArrayList values13 = new ArrayList(1);
        values13.add(this.configModule.notifyEntries);
        factories13.add(this.notifyProvider);
        factories13.add(this.notifyItemProvider);
        this.notifyMap = new SetUnion(factories13, values13);

        // Left unwrapped; its only reader is inboxProvider.
        this.notifySetProvider = new NotifySetFactory(this.notifyMap);
        this.inboxSource = LazyValue.asLazyProvider(new InboxSourceFactory(this.prefsProvider, listener, this.cookieProvider));
        ArrayList factories14 = new ArrayList(1);
        List values14 = Collections.emptyList();
        factories14.add(this.inboxSource);
        this.inboxMap = new SetUnion(factories14, values14);

        // Combines notifySetProvider with inboxMap and becomes the DelayedSender argument of both
        // pipelines.
        this.inboxProvider = LazyValue.asLazyProvider(new InboxProviderFactory(this.notifySetProvider, this.inboxMap, listener, this.appModule.loggerProvider));
        this.settingsProvider = new SettingsProviderFactory(contextHolder);
        this.feedSourceProvider = new FeedSourceFactory(this.requiredProvider, this.settingsProvider, this.configModule.feedConfigProvider, this.holderProvider, this.configModule.feedOptionsProvider);

        ArrayList factories15 = new ArrayList(1);
        ArrayList values15 = new ArrayList(1);
        values15.add(this.configModule.feedEntries);
        factories15.add(this.configModule.feedEntry);
        this.feedMap = new SetUnion(factories15, values15);

        this.feedProvider = new FeedSetFactory(this.feedMap);
        // Gathers the result, event, feed and headers set providers with the feed source and
        // dispatcher. It is unwrapped and is read only as an input of DecoderFactory.
        this.sessionProvider = new SessionProviderFactory(this.paramsProvider, this.requiredProvider, this.resultProvider, this.eventProvider, this.configModule.sessionConfigProvider, this.feedSourceProvider, this.dispatcherProvider, this.feedProvider, this.headersSetProvider);
        this.sourceProvider = new HolderSourceFactory(holder);
        this.importProvider = new ContextProvider2(holder);
        this.targetProvider = new HolderTargetFactory(holder);
        // Draws on the holder-backed source, import and target providers together with
        // errorProvider, repositoryProvider and mediaSetProvider, so it must come after all three
        // union chains.
        this.exportProvider = LazyValue.asLazyProvider(new ProviderHolder3(this.sourceProvider, this.importProvider, this.targetProvider, this.errorProvider, this.repositoryProvider, this.mediaSetProvider, this.configModule.mapConfigProvider, this.requiredProvider, this.appModule.exportConfigProvider, this.configModule.sharedConfigProvider));
        // Kept in a local as well as the field, so DecoderFactory below receives this same
        // instance.
        HolderBridgeFactory bridgeFactory = new HolderBridgeFactory(holder, this.exportProvider);
        this.bridgeProvider = bridgeFactory;
        // Shared by the session handler and DecoderFactory.
        this.requiredCacheProvider = LazyValue.asLazyProvider(new RequiredCacheFactory(this.requiredProvider));
        this.optionsProvider = new HolderOptionsFactory(holder);
        this.holderSettingsProvider = new HolderSettingsFactory(holder);
        this.configReaderProvider = new ConfigReaderFactory(this.configProvider);
        this.configCacheProvider = LazyValue.asLazyProvider(new ConfigCacheFactory(this.configReaderProvider));
        // As with bridgeFactory, the local lets DecoderFactory and screenStore receive the same
        // instance that the sessionHandler field holds.
        SessionHandlerFactory sessionHandlerFactory = new SessionHandlerFactory(this.appModule.storageProvider, this.configModule.sharedConfigProvider, this.requiredCacheProvider, this.configProvider, this.optionsProvider, this.holderSettingsProvider, this.appModule.executorProvider, listener, this.configCacheProvider);
        this.sessionHandler = sessionHandlerFactory;
        // Placeholder that receives the decoder factory once everything depending on it is built.
        this.binder = new DeferredProvider();
        // These five stores take binder rather than the decoder, because DecoderFactory in turn
        // takes the stores; binder lets them be built before the decoder exists.
        this.bookmarkStore = LazyValue.asLazyProvider(new BookmarkStoreFactory(this.settingsProvider, this.binder, this.configProvider));
        this.messageStore = LazyValue.asLazyProvider(new MessageStoreFactory(this.settingsProvider, this.binder, this.configProvider));
        this.badgeStore = LazyValue.asLazyProvider(new BadgeStoreFactory(this.settingsProvider, this.binder, this.configProvider, this.appModule.badgeSourceProvider));
        this.flagStore = LazyValue.asLazyProvider(new FlagStoreFactory(this.binder, this.configProvider));
        this.screenStore = LazyValue.asLazyProvider(new ScreenStoreFactory(this.appModule.appContextProvider, this.configProvider, this.sessionHandler, this.binder));
        ContextProvider contextFactory = new ContextProvider(configHolder12, this.appModule.appContextProvider, this.configModule.sharedConfigProvider);
        this.screenProvider = contextFactory;
        // Must run after every input of DecoderFactory is assigned, including the stores that hold
        // binder. It installs the lazily wrapped DecoderFactory as binder's target, and
        // getScopeFactory reaches that target later.
        DeferredProvider.setDelegate(this.binder,
                LazyValue.asLazyProvider(new DecoderFactory(this.sessionProvider, this.appModule.executorProvider, this.configProvider, bridgeFactory, sessionHandlerFactory, this.requiredCacheProvider, this.configModule.decoderSourceProvider, this.bookmarkStore, this.messageStore, this.badgeStore, this.flagStore, this.screenStore, contextFactory, this.appModule.analyticsProvider,
                this.appModule.exportConfigProvider, this.appModule.appContextProvider, this.configCacheProvider, this.defaultValueProvider, this.appModule.decoderConfigProvider)));
    }

    /**
     * Each call constructs a new SessionPipeline from ten provider values, read in argument order.
     * Nine come from this component and the LockedPairSet comes from configModule. Each cast
     * throws ClassCastException if a provider yields another type.
     */
    @Override
    public final SessionPipeline getQuinaryStore() {
        Provider5 qh = this.repositoryProvider;
        return new SessionPipeline((Repository) qh.get(), (MediaSet) this.mediaSetProvider.get(), (Profile) this.errorProvider.get(), (SetWrapper) this.interceptorProvider.get(), (DoneNotifier) this.eventProvider.get(), (LockedPairSet) this.configModule.lockedPairSetProvider.get(), (Tokens) this.batchProvider.get(), (PageSet) this.pageSetProvider.get(), (SetHolder) this.themeSetProvider.get(), (DelayedSender) this.inboxProvider.get());
    }

    /**
     * Takes the same ten inputs in the same order as getQuinaryStore but builds a
     * SessionPipelineLite.
     */
    @Override
    public final SessionPipelineLite getSeptenaryStore() {
        Provider5 qh = this.repositoryProvider;
        return new SessionPipelineLite((Repository) qh.get(), (MediaSet) this.mediaSetProvider.get(), (Profile) this.errorProvider.get(), (SetWrapper) this.interceptorProvider.get(), (DoneNotifier) this.eventProvider.get(), (LockedPairSet) this.configModule.lockedPairSetProvider.get(), (Tokens) this.batchProvider.get(), (PageSet) this.pageSetProvider.get(), (SetHolder) this.themeSetProvider.get(), (DelayedSender) this.inboxProvider.get());
    }

    /**
     * resultProvider is the SetProvider8 over bwSet, so the value reflects bwProvider together
     * with both graph result entry lists.
     */
    @Override
    public final Settings2 getTertiaryStore() {
        return (Settings2) this.resultProvider.get();
    }

    /**
     * Goes through binder, so it yields the value of the DecoderFactory installed at the end of
     * the constructor.
     */
    @Override
    public final Decoder getScopeFactory() {
        return (Decoder) this.binder.get();
    }
}
