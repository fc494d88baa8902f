/*
 * Builds, in one constructor, a graph of providers for one session by combining the providers of a
 * CoreModule and a ServiceGraph2 with the passed session, config and scope holders. Because each
 * field is final, a provider can only be passed on after its own assignment, so the statement
 * order follows the dependencies. Many results are wrapped with LazyValue.asLazyProvider.
 * Set-shaped bindings are built as ProviderSetFactory objects from a list of single providers and
 * a list of collection providers, then wrapped in a numbered set provider or supplier. One cycle
 * is closed through lazyHolder, an empty DelegatingProvider handed out first and given its
 * delegate at the end; decoder() reads from it.
 */
package app.core.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeatureComponent extends BaseComponent {

    /**
     * The module and main component are kept as given, but the constructor reads their provider
     * fields through the parameters, not through these fields.
     */
    public final CoreModule parentModule;
    public final ServiceGraph2 bindings;
    /**
     * A SessionStore created for each FeatureComponent. The same instance is passed to
     * storeWrapperProvider, refreshProvider and uploadWrapper, so all three receive one shared
     * object.
     */
    public final SessionStore eventDispatcher;
    public final ConfigHolder12 appContext;
    public final ScopeHolder scope;
    public final Provider5 authProvider;
    public final Provider5 sessionProvider;
    public final Provider5 scopeProvider;
    public final Provider5 cacheProvider;
    public final Provider5 pageProvider;
    public final Provider5 pageCacheProvider;
    public final Provider5 listProvider;
    public final Provider5 syncProvider;
    public final Provider5 dispatchProvider;
    public final Provider5 taskProvider;
    public final Provider5 jobProvider;
    public final Provider5 storeProvider;
    public final Provider5 storeWrapperProvider;
    public final Provider5 multiProvider;
    public final Provider5 filterProvider;
    public final Provider5 clockProvider;
    public final Provider5 fileProvider;
    public final Provider5 bufferProvider;
    public final Provider5 streamProvider;
    public final Provider5 parserProvider;
    public final Provider5 decoderProvider;
    public final Provider5 mapperProvider;
    public final Provider5 resolverProvider;
    public final Provider5 handlerProvider;
    public final Provider5 receiverProvider;
    /**
     * Six wrappers take this same provider together with ListenerHolder2.INSTANCE, and each feeds
     * a different set: loaderWrapper, archiveWrapper, sortWrapper, commitHelper, refreshWrapper
     * and notifyWrapper.
     */
    public final Provider5 loaderProvider;
    public final Provider5 loaderWrapper;
    public final Provider5 workerProvider;
    public final Provider5 workerWrapper;
    public final Provider5 pipelineMulti;
    public final Provider5 pipelineProvider;
    public final Provider5 reportProvider;
    public final Provider5 reportBuilderProvider;
    public final Provider5 reportWrapper;
    public final Provider5 exportProvider;
    public final Provider5 exportChainProvider;
    public final Provider5 exportWrapper;
    public final Provider5 archiveWrapper;
    public final Provider5 archiveMulti;
    public final Provider5 archiveProvider;
    public final Provider5 dataProvider;
    public final Provider5 indexProvider;
    public final Provider5 queryProvider;
    public final Provider5 queryWrapperProvider;
    public final Provider5 lookupProvider;
    public final Provider5 lookupWrapper;
    public final Provider5 lookupMulti;
    public final Provider5 lookupChain;
    public final Provider5 sortProvider;
    public final Provider5 sortWrapper;
    /**
     * Built once from the config context and passed to compareProvider, the event providers, the
     * five session providers and the lazyHolder delegate, so all of them receive the same
     * ValueProvider3 instance.
     */
    public final Provider5 sortHelper;
    public final Provider5 compareProvider;
    public final Provider5 compareWrapper;
    public final Provider5 commitProvider;
    public final Provider5 commitMulti;
    public final Provider5 commitHelper;
    public final Provider5 commitMultiProvider;
    public final Provider5 validatorProvider;
    public final Provider5 tokenProvider;
    public final Provider5 tokenWrapper;
    public final Provider5 tokenMulti;
    public final Provider5 tokenChain;
    public final Provider5 tokenSource;
    public final Provider5 tokenSourceMulti;
    public final Provider5 tokenSourceChain;
    public final Provider5 refreshProvider;
    public final Provider5 refreshWrapper;
    public final Provider5 refreshMulti;
    public final Provider5 refreshChain;
    public final Provider5 uploadProvider;
    public final Provider5 uploadWrapper;
    public final Provider5 uploadSource;
    public final Provider5 uploadMulti;
    public final Provider5 uploadChain;
    public final Provider5 retryMulti;
    public final Provider5 retryProvider;
    public final Provider5 cleanupProvider;
    public final Provider5 cleanupMulti;
    public final Provider5 cleanupChain;
    public final Provider5 notifyProvider;
    public final Provider5 notifyWrapper;
    public final Provider5 notifyMulti;
    public final Provider5 notifyHelper;
    public final Provider5 notifyDispatch;
    public final Provider5 notifyMultiDispatch;
    public final Provider5 flushProvider;
    public final Provider5 networkProvider;
    public final Provider5 networkWrapper;
    public final Provider5 networkMulti;
    public final Provider5 networkHelper;
    public final Provider5 networkChain;
    public final Provider5 timerProvider;
    public final Provider5 timerWrapper;
    public final Provider5 timerMulti;
    public final Provider5 timerChain;
    public final Provider5 timerHelper;
    public final Provider5 eventProvider;
    public final Provider5 eventWrapper;
    public final Provider5 eventHelper;
    public final Provider5 eventDispatcherProvider;
    public final Provider5 eventSource;
    public final Provider5 eventSourceWrapper;
    public final Provider5 eventMapper;
    public final Provider5 eventFilter;
    public final Provider5 eventSink;
    /**
     * Stays a DelegatingProvider with no target until the last steps of the constructor. decoder()
     * reads its value through it.
     */
    public final Provider5 lazyHolder;
    public final Provider5 sessionTokenProvider;
    public final Provider5 sessionRefresher;
    public final Provider5 sessionValidator;
    public final Provider5 sessionCleaner;
    public final Provider5 sessionMonitor;
    public final Provider5 sessionLogger;
    public final Provider5 reportSink;
    public final Provider5 statusProvider;
    public final Provider5 statusWrapper;
    public final Provider5 statusMonitor;

    /**
     * All fields are final, and each is assigned exactly once here. Moving a statement above the
     * assignment of a field it reads is a compile error, not a runtime failure.
     */
    public FeatureComponent(CoreModule module, ServiceGraph2 mainComponent,
                            ContextHolder session, ConfigHolder12 context, ScopeHolder scopeHolder) {
        this.parentModule = module;
        this.bindings = mainComponent;
        this.eventDispatcher = new SessionStore();
        this.appContext = context;
        this.scope = scopeHolder;
        {
            // This block and the later braced blocks only narrow the scope of their locals. The
            // effect is the same as passing the module field directly.
            Provider5 configProvider = module.configProvider;
            this.authProvider = LazyValue.asLazyProvider(new ResponseProvider(configProvider));
        }
        // Built straight on the session holder without lazy wrapping. It is the shared session
        // input for the cache, store, resolver, loader, report, lookup, token, network, timer,
        // event and status providers below.
        this.sessionProvider = new RequiredProvider(session);
        this.scopeProvider = new JsonProvider(scopeHolder);
        // These steps form the chain session and scope, then cache, then page (which adds the
        // scope holder again), then pageCache. Each link needs the one before it.
        this.cacheProvider = LazyValue.asLazyProvider(new ProviderPair(sessionProvider, scopeProvider));
        this.pageProvider = new ScopedProvider(scopeHolder, cacheProvider);
        this.pageCacheProvider = LazyValue.asLazyProvider(new ScopedProvider2(scopeHolder, pageProvider));
        // listProvider feeds both syncProvider and dispatchProvider. Those two, plus authProvider,
        // feed taskProvider, so authProvider must already be assigned.
        this.listProvider = LazyValue.asLazyProvider(new RandomIdSessionFactory(module.requestProvider, pageCacheProvider, Defaults.helper));
        {
            Provider5 moduleContext = module.contextProvider;
            this.syncProvider = LazyValue.asLazyProvider(new RequestFactory7(moduleContext, listProvider));
        }
        this.dispatchProvider = LazyValue.asLazyProvider(
                new SessionProvider16(listProvider, authProvider, DefaultInstanceHolder.helper));
        // Read once from the module and reused for the file, export, query, compare and loader
        // providers. Some later statements read module.executorProvider again directly.
        Provider5 executorProvider = module.executorProvider;
        Provider5 backgroundProvider = module.backgroundProvider;
        this.taskProvider = LazyValue.asLazyProvider(
                new ServiceFactory22(authProvider, syncProvider, executorProvider, dispatchProvider, backgroundProvider));
        // taskProvider, ListenerHolder2.INSTANCE and pageCacheProvider are combined three times,
        // each with a different factory: here, in dataProvider and in timerHelper.
        this.jobProvider = LazyValue.asLazyProvider(
                new SetFactory(taskProvider, ListenerHolder2.INSTANCE, pageCacheProvider));
        this.storeProvider = LazyValue.asLazyProvider(
                new ProviderFactory15(mainComponent.reportSource2, sessionProvider, module.timeProvider));
        // Pairs the per-component SessionStore with storeProvider. refreshProvider later takes the
        // same pair through ServiceFactory6.
        this.storeWrapperProvider = LazyValue.asLazyProvider(new BwProvider(eventDispatcher, storeProvider));
        int setSizeHint = ProviderSetFactory.sizeHint;
        // The capacity hints match the adds that follow: one element (storeWrapperProvider) and
        // three collections (timeSource, sessionTimer, jobProvider). Every later set follows the
        // same pattern; the commit set, for example, uses 7 and 3.
        ArrayList multiElements = new ArrayList<>(1);
        ArrayList multiCollections = new ArrayList<>(3);
        multiCollections.add(mainComponent.timeSource);
        multiCollections.add(mainComponent.sessionTimer);
        multiCollections.add(jobProvider);
        multiElements.add(storeWrapperProvider);
        // Within this class, multiProvider is read only by filterProvider, which networkChain
        // later takes.
        this.multiProvider = new ProviderSetFactory(multiElements, multiCollections);
        this.filterProvider = LazyValue.asLazyProvider(new SetProvider8(multiProvider));
        this.clockProvider = LazyValue.asLazyProvider(ItemsSupplier.INSTANCE);
        this.fileProvider = LazyValue.asLazyProvider(new ClockedProvider(clockProvider, executorProvider));
        // Both providers come straight from the session holder without lazy wrapping.
        // bufferProvider reaches the loader and report providers, and streamProvider reaches the
        // resolver, network and reportSink providers.
        this.bufferProvider = new TaskSupplier(session);
        this.streamProvider = new ContextHolderProvider(session);
        {
            // executorProvider2 holds module.contextProvider. mapperProvider takes it along with
            // parserProvider and decoderProvider, so those two are assigned first.
            Provider5 executorProvider2 = module.contextProvider;
            this.parserProvider = LazyValue.asLazyProvider(new ThreadProvider(executorProvider2));
            this.decoderProvider = LazyValue.asLazyProvider(SharedInstances.INSTANCE);
            this.mapperProvider = LazyValue.asLazyProvider(new ServiceFactory25(executorProvider2, module.clientProvider, parserProvider, decoderProvider,
                    ListenerHolder2.INSTANCE, module.mainExecutorProvider, module.scheduledExecutorProvider));
        }
        // Needs streamProvider and mapperProvider, both assigned above, and is itself one of the
        // inputs of loaderProvider.
        this.resolverProvider = LazyValue.asLazyProvider(new ModelProvider(module.accountProvider,
                module.userProvider, sessionProvider, streamProvider, mapperProvider, mainComponent.clockSource3));
        // handlerProvider and receiverProvider both wrap the config context, and within this class
        // only loaderProvider takes them.
        this.handlerProvider = new NullValueProvider(context);
        this.receiverProvider = new AppContextHelper(context);
        {
            Provider5 executorProvider3 = module.contextProvider;
            // ServiceFactory7 receives fifteen arguments. Three of them (resolverProvider,
            // handlerProvider, receiverProvider) are built just above, and executorProvider3 again
            // holds module.contextProvider.
            this.loaderProvider = LazyValue.asLazyProvider(new ServiceFactory7(executorProvider3, ListenerHolder2.INSTANCE,
                    executorProvider, module.scheduledExecutorProvider, bufferProvider, sessionProvider,
                    mainComponent.clockSource, resolverProvider, handlerProvider, receiverProvider,
                    module.storageProvider, mainComponent.clockSource2, module.ioDispatcherProvider,
                    mainComponent.clockSource3, mainComponent.networkSource));
        }
        this.loaderWrapper = new ProviderFactory10(loaderProvider, ListenerHolder2.INSTANCE);
        this.workerProvider = LazyValue.asLazyProvider(
                new ProviderFactory8(sessionProvider, module.oauthProvider));
        this.workerWrapper = new ListenerWrapper(workerProvider, ListenerHolder2.INSTANCE);
        // The pipeline set has 4 elements (deviceInfo, fileProvider, loaderWrapper, workerWrapper)
        // and 2 collections (logSource, logStore). Its wrapper, pipelineProvider, later feeds
        // uploadProvider, reportSink and statusMonitor.
        ArrayList pipelineElements = new ArrayList<>(4);
        ArrayList pipelineCollections = new ArrayList<>(2);
        pipelineElements.add(mainComponent.deviceInfo);
        pipelineCollections.add(mainComponent.logSource);
        pipelineCollections.add(mainComponent.logStore);
        pipelineElements.add(fileProvider);
        pipelineElements.add(loaderWrapper);
        pipelineElements.add(workerWrapper);
        this.pipelineMulti = new ProviderSetFactory(pipelineElements, pipelineCollections);
        this.pipelineProvider = LazyValue.asLazyProvider(new SetSupplier2(pipelineMulti));
        // reportProvider and reportBuilderProvider share the context, settings, buffer, session
        // and account inputs. The first adds the notifier, and the builder adds the environment
        // and plugin source. The pair is then combined with ListenerHolder2.INSTANCE four times:
        // in reportWrapper, indexProvider, cleanupProvider and notifyDispatch.
        this.reportProvider = LazyValue.asLazyProvider(new ProviderFactory9(
                module.contextProvider, module.settingsProvider, module.notifierProvider, bufferProvider,
                sessionProvider, module.accountProvider));
        this.reportBuilderProvider = LazyValue.asLazyProvider(new ServiceProvider8(
                module.contextProvider, module.settingsProvider, bufferProvider, sessionProvider,
                module.accountProvider, module.environmentProvider,
                mainComponent.pluginSource));
        this.reportWrapper = LazyValue.asLazyProvider(new PairProvider(reportProvider,
                ListenerHolder2.INSTANCE, reportBuilderProvider));
        // One of seven providers built from clockProvider and an executor provider. The others are
        // fileProvider, queryProvider, queryWrapperProvider, tokenSource, uploadSource and
        // notifyProvider.
        this.exportProvider = LazyValue.asLazyProvider(new ExecutorSupplier(clockProvider, executorProvider));
        this.exportChainProvider = LazyValue.asLazyProvider(
                new ProviderFactory6(module.tokenSourceProvider, mainComponent.mainSource));
        this.exportWrapper = LazyValue.asLazyProvider(new ExportListenerFactory(exportChainProvider, ListenerHolder2.INSTANCE));
        this.archiveWrapper = new DelegatingFactory(loaderProvider, ListenerHolder2.INSTANCE);
        // The archive set has 5 elements (tokenStore, tokenSource, reportWrapper, exportProvider,
        // archiveWrapper) and 3 collections (authSource, settingsSource, exportWrapper). The adds
        // to the two lists interleave, but each list keeps its own insertion order.
        ArrayList archiveElements = new ArrayList<>(5);
        ArrayList archiveCollections = new ArrayList<>(3);
        archiveElements.add(mainComponent.tokenStore);
        archiveElements.add(mainComponent.tokenSource);
        archiveCollections.add(mainComponent.authSource);
        archiveCollections.add(mainComponent.settingsSource);
        archiveElements.add(reportWrapper);
        archiveElements.add(exportProvider);
        archiveCollections.add(exportWrapper);
        archiveElements.add(archiveWrapper);
        this.archiveMulti = new ProviderSetFactory(archiveElements, archiveCollections);
        // archiveProvider is later taken by eventProvider, reportSink and statusMonitor.
        this.archiveProvider = LazyValue.asLazyProvider(new SetProvider5(archiveMulti));
        this.dataProvider = LazyValue.asLazyProvider(new ConfigSetProvider(
                taskProvider, ListenerHolder2.INSTANCE, pageCacheProvider));
        this.indexProvider = LazyValue.asLazyProvider(new PrimaryOrFallbackProvider(reportProvider,
                ListenerHolder2.INSTANCE, reportBuilderProvider));
        this.queryProvider = LazyValue.asLazyProvider(new ProviderFactory11(clockProvider, executorProvider));
        this.queryWrapperProvider = LazyValue.asLazyProvider(new ServiceFactory23(clockProvider, executorProvider));
        this.lookupProvider = LazyValue.asLazyProvider(SupplierHolder.INSTANCE);
        this.lookupWrapper = new ProviderFactory12(lookupProvider, ListenerHolder2.INSTANCE);
        // Two elements and one collection. lookupChain and timerChain are the only set wrappers
        // here that also take sessionProvider.
        ArrayList lookupElements = new ArrayList<>(2);
        ArrayList lookupCollections = new ArrayList<>(1);
        lookupCollections.add(mainComponent.sessionSource);
        lookupElements.add(queryWrapperProvider);
        lookupElements.add(lookupWrapper);
        this.lookupMulti = new ProviderSetFactory(lookupElements, lookupCollections);
        this.lookupChain = LazyValue.asLazyProvider(new SetProvider6(lookupMulti, sessionProvider));
        // sortProvider wraps lookupChain and goes into the commit set. lookupProvider itself also
        // reaches the lazyHolder delegate directly.
        this.sortProvider = new ProxyFactory(lookupChain, ListenerHolder2.INSTANCE);
        this.sortWrapper = new SchedulerProvider(loaderProvider, ListenerHolder2.INSTANCE);
        this.sortHelper = new ValueProvider3(context);
        this.compareProvider = LazyValue.asLazyProvider(new ProviderFactory13(
                sortHelper, pageProvider, executorProvider, ListenerHolder2.INSTANCE));
        // The scope field read here is the same scopeHolder argument assigned at the start of the
        // constructor.
        this.compareWrapper = new ProviderFactory17(scope, compareProvider);
        // The commit set has 7 elements (configSource, adapterSource, indexProvider,
        // queryProvider, sortProvider, sortWrapper, compareWrapper) and 3 collections
        // (reportSource, storeSource, dataProvider). commitProvider later feeds eventProvider.
        ArrayList commitElements = new ArrayList<>(7);
        ArrayList commitCollections = new ArrayList<>(3);
        commitElements.add(mainComponent.configSource);
        commitElements.add(mainComponent.adapterSource);
        commitCollections.add(mainComponent.reportSource);
        commitCollections.add(mainComponent.storeSource);
        commitCollections.add(dataProvider);
        commitElements.add(indexProvider);
        commitElements.add(queryProvider);
        commitElements.add(sortProvider);
        commitElements.add(sortWrapper);
        commitElements.add(compareWrapper);
        this.commitMulti = new ProviderSetFactory(commitElements, commitCollections);
        this.commitProvider = LazyValue.asLazyProvider(new SetSupplier6(commitMulti));
        this.commitHelper = new ProviderSupplier(loaderProvider, ListenerHolder2.INSTANCE);
        // The validator lists build commitMultiProvider, which is exposed through
        // validatorProvider. networkChain is the one consumer of validatorProvider in this class.
        ArrayList validatorElements = new ArrayList<>(1);
        ArrayList validatorCollections = new ArrayList<>(1);
        validatorCollections.add(mainComponent.usageSource);
        validatorElements.add(commitHelper);
        this.commitMultiProvider = new ProviderSetFactory(validatorElements, validatorCollections);
        this.validatorProvider = LazyValue.asLazyProvider(new SetProvider11(commitMultiProvider));
        this.tokenProvider = LazyValue.asLazyProvider(
                new PairProvider5(sessionProvider, module.userProvider));
        this.tokenWrapper = new ProviderFactory14(tokenProvider, ListenerHolder2.INSTANCE);
        ArrayList tokenElements = new ArrayList<>(1);
        ArrayList tokenCollections = new ArrayList<>(1);
        tokenCollections.add(mainComponent.usageSource2);
        tokenElements.add(tokenWrapper);
        this.tokenMulti = new ProviderSetFactory(tokenElements, tokenCollections);
        this.tokenChain = LazyValue.asLazyProvider(new SetProvider3(tokenMulti));
        this.tokenSource = LazyValue.asLazyProvider(
                new ExecutorProviderFactory(clockProvider, module.executorProvider));
        // One element and one collection. tokenSourceChain later feeds eventProvider and
        // statusMonitor.
        ArrayList tokenSourceElements = new ArrayList<>(1);
        ArrayList tokenSourceCollections = new ArrayList<>(1);
        tokenSourceCollections.add(mainComponent.netSource);
        tokenSourceElements.add(tokenSource);
        this.tokenSourceMulti = new ProviderSetFactory(tokenSourceElements, tokenSourceCollections);
        this.tokenSourceChain = LazyValue.asLazyProvider(new SetSupplier5(tokenSourceMulti));
        this.refreshProvider = LazyValue.asLazyProvider(new ServiceFactory6(eventDispatcher, storeProvider));
        this.refreshWrapper = new ProviderFactory16(loaderProvider, ListenerHolder2.INSTANCE);
        // The refresh set has 6 elements (netSource2, eventSource2, queueSource2, cacheSource2,
        // refreshProvider, refreshWrapper) and 4 collections (eventSource, queueSource,
        // cacheSource, uploadSource2). refreshChain is later passed to networkChain.
        ArrayList refreshElements = new ArrayList<>(6);
        ArrayList refreshCollections = new ArrayList<>(4);
        refreshElements.add(mainComponent.netSource2);
        refreshCollections.add(mainComponent.eventSource);
        refreshElements.add(mainComponent.eventSource2);
        refreshElements.add(mainComponent.queueSource2);
        refreshCollections.add(mainComponent.queueSource);
        refreshCollections.add(mainComponent.cacheSource);
        refreshCollections.add(mainComponent.uploadSource2);
        refreshElements.add(mainComponent.cacheSource2);
        refreshElements.add(refreshProvider);
        refreshElements.add(refreshWrapper);
        this.refreshMulti = new ProviderSetFactory(refreshElements, refreshCollections);
        this.refreshChain = LazyValue.asLazyProvider(new SetSupplier4(refreshMulti));
        {
            Provider5 pipelineProvider2 = pipelineProvider;
            this.uploadProvider = LazyValue.asLazyProvider(new AdapterProvider(pipelineProvider2));
            // The third consumer of the shared SessionStore. The upload set then has 2 elements
            // and 1 collection, and uploadChain later feeds reportSink and statusMonitor.
            this.uploadWrapper = new ProviderFactory18(eventDispatcher, uploadProvider);
            this.uploadSource = LazyValue.asLazyProvider(new TwoProviderFactory(clockProvider, module.executorProvider));
            ArrayList uploadElements = new ArrayList<>(2);
            ArrayList uploadCollections = new ArrayList<>(1);
            uploadCollections.add(mainComponent.bridgeSource);
            uploadElements.add(uploadWrapper);
            uploadElements.add(uploadSource);
            this.uploadMulti = new ProviderSetFactory(uploadElements, uploadCollections);
        }
        this.uploadChain = LazyValue.asLazyProvider(new SetSupplier9(uploadMulti));
        // The retry set has no elements, only bridgeSource2. Collections.emptyList() is immutable,
        // so an add to retryElements would throw UnsupportedOperationException.
        List retryElements = Collections.emptyList();
        ArrayList retryCollections = new ArrayList<>(1);
        retryCollections.add(mainComponent.bridgeSource2);
        this.retryMulti = new ProviderSetFactory(retryElements, retryCollections);
        this.retryProvider = LazyValue.asLazyProvider(new SetSupplier10(retryMulti));
        {
            Provider5 reportProvider2 = reportProvider;
            this.cleanupProvider = LazyValue.asLazyProvider(new ConditionalSupplier(reportProvider2,
                    ListenerHolder2.INSTANCE, reportBuilderProvider));
            // The cleanup set is the reverse case: one element and an immutable empty collection
            // list.
            ArrayList cleanupElements = new ArrayList<>(1);
            List cleanupCollections = Collections.emptyList();
            cleanupElements.add(cleanupProvider);
            this.cleanupMulti = new ProviderSetFactory(cleanupElements, cleanupCollections);
            this.cleanupChain = LazyValue.asLazyProvider(new SetSupplier3(cleanupMulti));
            this.notifyProvider = LazyValue.asLazyProvider(
                    new ProviderFactory19(clockProvider, module.executorProvider));
            this.notifyWrapper = new AdConfigSupplier(loaderProvider, ListenerHolder2.INSTANCE);
            ArrayList notifyElements = new ArrayList<>(2);
            ArrayList notifyCollections = new ArrayList<>(1);
            notifyCollections.add(mainComponent.retrySource);
            notifyElements.add(notifyProvider);
            notifyElements.add(notifyWrapper);
            this.notifyMulti = new ProviderSetFactory(notifyElements, notifyCollections);
        }
        // notifyHelper and notifyMultiDispatch are not lazily wrapped. flushProvider combines both
        // with the scheduled executor provider, and notifyMultiDispatch holds one element and no
        // collections.
        this.notifyHelper = new SetWrapperFactory(notifyMulti);
        this.notifyDispatch = LazyValue.asLazyProvider(new ProviderFactory20(
                reportProvider, ListenerHolder2.INSTANCE, reportBuilderProvider));
        ArrayList notifyDispatchElements = new ArrayList<>(1);
        List notifyDispatchCollections = Collections.emptyList();
        notifyDispatchElements.add(notifyDispatch);
        this.notifyMultiDispatch = new ProviderSetFactory(notifyDispatchElements, notifyDispatchCollections);
        this.flushProvider = LazyValue.asLazyProvider(new ProviderFactory21(
                notifyHelper, notifyMultiDispatch, ListenerHolder2.INSTANCE, module.scheduledExecutorProvider));
        // A further provider on the session holder. It feeds networkWrapper and three session
        // providers: sessionTokenProvider, sessionRefresher and sessionValidator.
        this.networkProvider = new SettingsHolder(session);
        this.networkWrapper = new NetworkProvider2(sessionProvider, networkProvider,
                mainComponent.networkLogSource, streamProvider, mainComponent.storageSource);
        ArrayList networkElements = new ArrayList<>(1);
        ArrayList networkCollections = new ArrayList<>(1);
        networkCollections.add(mainComponent.scheduleSource);
        networkElements.add(mainComponent.dispatchSource);
        this.networkMulti = new ProviderSetFactory(networkElements, networkCollections);
        this.networkHelper = new SetProvider2(networkMulti);
        // Gathers nine inputs, including filterProvider, refreshChain and validatorProvider, so
        // all three set chains must be assigned first. Within this class it is read only by the
        // lazyHolder delegate.
        this.networkChain = new ComponentFactory4(
                bufferProvider, sessionProvider, filterProvider, refreshChain,
                mainComponent.schedulerSource, networkWrapper, clockProvider, networkHelper, validatorProvider);
        // Built on the scope holder. It is later taken by timerWrapper, eventProvider, eventSource
        // and eventSourceWrapper.
        this.timerProvider = new ProviderFactory22(scopeHolder);
        this.timerWrapper = LazyValue.asLazyProvider(new PairProvider7(timerProvider, module.backgroundProvider));
        this.timerHelper = LazyValue.asLazyProvider(new JsonSetFactory(taskProvider, ListenerHolder2.INSTANCE, pageCacheProvider));
        // No elements and two collections (dispatchSource2, timerHelper). timerChain combines the
        // set with reportSource2 and sessionProvider.
        List timerElements = Collections.emptyList();
        ArrayList timerCollections = new ArrayList<>(2);
        timerCollections.add(mainComponent.dispatchSource2);
        timerCollections.add(timerHelper);
        this.timerMulti = new ProviderSetFactory(timerElements, timerCollections);
        this.timerChain = LazyValue.asLazyProvider(new ServiceGraph2Factory(mainComponent.reportSource2, timerMulti, sessionProvider));
        // ComponentFactory5 takes nineteen inputs, drawing together commitProvider,
        // archiveProvider, tokenSourceChain and timerChain. eventWrapper then adds the scope
        // holder around it.
        this.eventProvider = LazyValue.asLazyProvider(new ComponentFactory5(
                mainComponent.reportSource2, mainComponent.lifecycleSource2, scopeProvider, timerProvider, sortHelper,
                module.storageProvider, commitProvider, archiveProvider, tokenSourceChain,
                sessionProvider, module.requestProvider, mainComponent.mainSource, taskProvider,
                timerWrapper, module.backgroundProvider, timerChain, module.userProvider,
                mainComponent.clockSource3, module.optionsProvider));
        this.eventWrapper = new ServiceHolder(scopeHolder, eventProvider);
        this.eventHelper = LazyValue.asLazyProvider(new RequestFactory8(module.requestProvider, Defaults.helper));
        // The same eventDispatcherProvider instance goes to both eventSource and statusWrapper.
        this.eventDispatcherProvider = LazyValue.asLazyProvider(new ProviderFactory23(
                eventHelper, module.executorProvider, mainComponent.reportSource2, module.backgroundProvider));
        this.eventSource = new ProviderFactory24(
                mainComponent.lifecycleSource, timerProvider, eventDispatcherProvider, eventWrapper);
        this.eventSourceWrapper = new PairProvider3(mainComponent.lifecycleSource, timerProvider);
        // eventMapper feeds eventFilter, which feeds eventSink. eventSink is not lazily wrapped
        // and is passed to sessionMonitor and the lazyHolder delegate, and eventFilter also goes
        // to the delegate.
        this.eventMapper = new LazyHolder2(sortHelper);
        this.eventFilter = LazyValue.asLazyProvider(new WrappedServiceFactory(eventMapper));
        this.eventSink = new ServiceFactory26(
                module.clientProvider, mainComponent.mainSource, pageProvider, sortHelper,
                eventSource, eventSourceWrapper, module.executorProvider, ListenerHolder2.INSTANCE, eventFilter);
        // The five providers below receive this holder before its delegate exists. The
        // ServiceFactory10 given to setDelegate afterwards takes those same five as inputs.
        this.lazyHolder = new DelegatingProvider();
        this.sessionTokenProvider = LazyValue.asLazyProvider(new ConfigProvider6(networkProvider, lazyHolder, sortHelper));
        this.sessionRefresher = LazyValue.asLazyProvider(new CacheEntryFactory(networkProvider, lazyHolder, sortHelper));
        this.sessionValidator = LazyValue.asLazyProvider(new ConfigSupplier(
                networkProvider, lazyHolder, sortHelper, module.notifierProvider));
        this.sessionCleaner = LazyValue.asLazyProvider(new ResultPairSupplier2(lazyHolder, sortHelper));
        this.sessionMonitor = LazyValue.asLazyProvider(new ComponentFactory6(
                module.contextProvider, sortHelper, eventSink, lazyHolder));
        // sessionLogger is the last provider the delegate needs that is not yet built.
        this.sessionLogger = new ContextProvider(context, module.contextProvider, mainComponent.mainSource);
        // lazyHolder is bound last because the session providers above depend on it
        DelegatingProvider.setDelegate(this.lazyHolder, LazyValue.asLazyProvider(new ServiceFactory10(
                networkChain, module.executorProvider, sortHelper, eventWrapper,
                eventSink, pageProvider, mainComponent.lifecycleSource2,
                sessionTokenProvider, sessionRefresher, sessionValidator,
                sessionCleaner, sessionMonitor, sessionLogger,
                module.storageProvider, module.requestProvider, module.contextProvider,
                eventFilter, lookupProvider, module.flushProvider)));
        // reportSink and statusMonitor share archiveProvider, pipelineProvider, cacheRoot,
        // uploadChain and cacheRoot2. reportSink adds the session and stream providers, and
        // statusMonitor adds tokenSourceChain.
        this.reportSink = LazyValue.asLazyProvider(new ProviderSet(
                archiveProvider, pipelineProvider, mainComponent.cacheRoot, uploadChain,
                mainComponent.cacheRoot2, sessionProvider, streamProvider));
        // statusProvider feeds statusWrapper, which also takes the executor provider and
        // eventDispatcherProvider.
        this.statusProvider = LazyValue.asLazyProvider(new SetBackedProvider(
                mainComponent.reportSource2, sessionProvider));
        this.statusWrapper = LazyValue.asLazyProvider(new ProviderFactory25(
                module.executorProvider, eventDispatcherProvider, statusProvider));
        this.statusMonitor = LazyValue.asLazyProvider(new SessionFactory5(
                archiveProvider, pipelineProvider, mainComponent.cacheRoot,
                uploadChain, mainComponent.cacheRoot2, tokenSourceChain));
    }

    @Override
    public final Settings2 settings() {
        throw null;
    }

    @Override
    public final SessionPipeline component() {
        throw null;
    }

    @Override
    public final SessionPipelineLite forFeature() {
        throw null;
    }

    /**
     * Returns the value yielded by the delegate set on lazyHolder in the constructor. The cast
     * throws ClassCastException if that value is not a Decoder.
     */
    @Override
    public final Decoder decoder() {
        return (Decoder) this.lazyHolder.get();
    }
}
