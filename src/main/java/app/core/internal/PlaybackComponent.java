/*
 * Builds one object graph of providers for the playback feature in its constructor, then serves a
 * fixed set of entry-point getters from it. The constructor takes a parent CoreModule, a
 * ServiceGraph4 module, a RequestContext2 and a ContextSessionHandle, and creates four plain
 * helper objects. It then assigns every Provider5 field in dependency order: many factories are
 * wrapped in LazyValue.memoize, and others are grouped into SetUnion catalogs that each feed one
 * set-building factory. Most getters call get() on one field and cast the result. getRenderer
 * instead assembles a new AdLoadController by hand from providers, module fields and request data,
 * and three getters return null.
 */
package app.core.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Dependency graph that wires the providers of the playback feature and hands out its entry points.
 */
public final class PlaybackComponent extends ServiceLocator3 {
  /**
   * Parent graph. Its appProvider, stateProvider, schedulerProvider and other providers go into
   * many factories below, and getRenderer reads its callbackSenderProvider directly.
   */
  public final CoreModule parentComponent;

  /**
   * Module passed in as earphonePlayModule. It supplies contextProvider, the Entries and
   * Collections providers fed into the catalogs, and, in getRenderer, storage, sensor, identifier
   * and broadcaster values.
   */
  public final ServiceGraph4 moduleDependencies;

  /**
   * Created once in the constructor and shared by pageRepository, sessionBinding and
   * sessionPageBinding, so all three are given the same SessionStore instance.
   */
  public final SessionStore responseParser;

  /**
   * Created once here; only reportPair is given it.
   */
  public final EventBus bwCapturePair;

  /**
   * Request context passed in as appContext. configProvider, imageLoader, cookieJar and
   * queueFactory are built over it, and getRenderer reads its sessionPair, settingsPayload and
   * requestId fields and calls createMessageParser.
   */
  public final RequestContext2 appConfig;

  /**
   * Passed in as earphonePlay and handed to many bindings below. getRenderer also reads it as a
   * HostFactory for its webView, config and singletonSet.
   */
  public final ContextSessionHandle sessionHandle;

  /**
   * Only cacheBinding is given this instance.
   */
  public final CacheStore bitmapLoader;

  /**
   * Only timerBinding is given this instance.
   */
  public final Placeholder9 statsCollector;

  public final Provider5 configProvider;

  public final Provider5 pageLoader;

  public final Provider5 pageRepository;

  public final Provider5 urlResolver;

  public final Provider5 settingsReader;

  public final Provider5 storageProvider;

  /**
   * This Provider5 is not the SessionStore object held in responseParser; it is a memoized
   * RequestFactory7 over appProvider and storageProvider.
   */
  public final Provider5 sessionStore;

  public final Provider5 authProvider;

  public final Provider5 syncProvider;

  public final Provider5 tokenProvider;

  public final Provider5 reportFactory;

  public final Provider5 reportSource;

  public final Provider5 reportPair;

  public final Provider5 mediaCatalog;

  public final Provider5 mediaProvider;

  public final Provider5 taskSupplierProvider;

  public final Provider5 cookieStore;

  public final Provider5 imageLoader;

  public final Provider5 cookieJar;

  public final Provider5 fontProvider;

  public final Provider5 fontCatalog;

  public final Provider5 downloadScheduler;

  public final Provider5 notificationProvider;

  public final Provider5 themeProvider;

  /**
   * The one source behind playbackController, eventController, playbackBinding, rendererBinding,
   * playbackEventBinding and rendererListenerBinding. Each of these wraps this same provider with
   * TimeWrapper.SYSTEM_PROVIDER.
   */
  public final Provider5 siPlayerRenderer;

  public final Provider5 playbackController;

  public final Provider5 bwXPopulator;

  public final Provider5 searchController;

  public final Provider5 awProvider;

  public final Provider5 axController;

  public final Provider5 playlistSource;

  public final Provider5 trackCatalog;

  public final Provider5 loginLogoutPair;

  public final Provider5 callbackRegistry;

  public final Provider5 callbackProvider;

  public final Provider5 eventRegistrar;

  public final Provider5 eventController;

  public final Provider5 eventCapture;

  public final Provider5 eventSource;

  public final Provider5 eventSourceBinding;

  public final Provider5 listenerCatalog;

  public final Provider5 listenerProvider;

  public final Provider5 queueFactory;

  public final Provider5 queueSource;

  public final Provider5 queueProvider;

  public final Provider5 playlistFactory;

  public final Provider5 playlistCatalog;

  public final Provider5 playlistLoader;

  public final Provider5 playlistController;

  public final Provider5 genreSource;

  public final Provider5 albumPair;

  public final Provider5 searchPair;

  public final Provider5 playerController;

  public final Provider5 ttsController;

  public final Provider5 ttsBinding;

  public final Provider5 playbackBinding;

  public final Provider5 playbackCatalog;

  public final Provider5 repositoryProvider;

  public final Provider5 rendererBinding;

  public final Provider5 rendererCatalog;

  public final Provider5 tokenCacheProvider;

  public final Provider5 configSourceProvider;

  public final Provider5 configSourceBinding;

  public final Provider5 configSourceCatalog;

  public final Provider5 configSetProvider;

  public final Provider5 taskBinding;

  public final Provider5 taskCatalog;

  public final Provider5 hwProvider;

  public final Provider5 sessionBinding;

  public final Provider5 playbackEventBinding;

  public final Provider5 eventSourceEntry;

  public final Provider5 contextBinding;

  public final Provider5 payloadCatalog;

  public final Provider5 payloadProvider;

  public final Provider5 pageLoadListenerProvider;

  public final Provider5 sessionPageBinding;

  public final Provider5 taskStateBinding;

  public final Provider5 syncBinding;

  public final Provider5 eventSourceReporter;

  public final Provider5 tokensCatalog;

  public final Provider5 tokensProvider;

  public final Provider5 valueSetCatalog;

  public final Provider5 valueSetProvider;

  public final Provider5 actionBinding;

  public final Provider5 queueBinding;

  public final Provider5 setHolderCatalog;

  public final Provider5 setHolderProvider;

  public final Provider5 taskListenerBinding;

  public final Provider5 rendererListenerBinding;

  public final Provider5 queueListenerBinding;

  public final Provider5 reportListenerProvider;

  public final Provider5 reportListenerBinding;

  public final Provider5 senderCatalog;

  public final Provider5 senderSetProvider;

  public final Provider5 actionSenderBinding;

  public final Provider5 actionSenderCatalog;

  public final Provider5 delayedSenderProvider;

  public final Provider5 mediaBinding;

  public final Provider5 mediaSetBinding;

  public final Provider5 reportSetBinding;

  public final Provider5 featureCatalog;

  public final Provider5 featureSetProvider;

  public final Provider5 featuresProvider;

  public final Provider5 wrapperBinding;

  public final Provider5 wrapperSetBinding;

  public final Provider5 broadcasterCatalog;

  public final Provider5 broadcasterProvider;

  public final Provider5 syncListenerBinding;

  public final Provider5 queueSetBinding;

  public final Provider5 contextSetCatalog;

  public final Provider5 contextSetProvider;

  public final Provider5 timerBinding;

  public final Provider5 cacheBinding;

  public final Provider5 taskSetBinding;

  public final Provider5 taskSetCatalog;

  public final Provider5 taskSetProvider;

  public final Provider5 preferencesProvider;

  /**
   * Built from the same eleven providers, in the same order, that getBuffer reads.
   */
  public final Provider5 adLoaderProvider;

  /**
   * Fields are assigned strictly in dependency order. Java rejects reading a blank final field
   * through this before it is assigned, so moving a line above one of its inputs fails to compile
   * rather than passing null. The constructor itself calls no get() on any provider; values are
   * requested only from the getters.
   */
  public PlaybackComponent(CoreModule parentComponent, ServiceGraph4 earphonePlayModule, RequestContext2 appContext, ContextSessionHandle earphonePlay) {
    this.parentComponent = parentComponent;
    this.moduleDependencies = earphonePlayModule;
    // These four objects are created with new rather than provided, so each component instance
    // owns its own SessionStore, EventBus, CacheStore and Placeholder9.
    this.responseParser = new SessionStore();
    this.bwCapturePair = new EventBus();
    this.appConfig = appContext;
    this.sessionHandle = earphonePlay;
    this.bitmapLoader = new CacheStore();
    this.statsCollector = new Placeholder9();
    // configProvider is not wrapped in LazyValue.memoize. It is read by fifteen constructor calls
    // below, starting with pageLoader on the next line, so it must stay assigned before them.
    this.configProvider = new RequiredProvider(appContext);
    // pageLoader draws on all three sources: the module's contextProvider, this component's
    // configProvider and the parent's deviceInfoProvider.
    this.pageLoader = LazyValue.memoize(new ProviderFactory15(earphonePlayModule.contextProvider, this.configProvider, parentComponent.deviceInfoProvider));
    // pageRepository and the later sessionBinding are two separate memoized BwProvider instances
    // over the same responseParser and pageLoader. pageRepository goes into the media catalog and
    // sessionBinding into the payload catalog.
    this.pageRepository = LazyValue.memoize(new BwProvider(this.responseParser, this.pageLoader));
    this.urlResolver = LazyValue.memoize(new ResponseProvider(parentComponent.sessionFactoryProvider));
    this.settingsReader = LazyValue.memoize(new ValueProvider2(this.configProvider));
    // storageProvider must precede sessionStore and authProvider, which both read it.
    this.storageProvider = LazyValue.memoize(new RandomIdSessionFactory(parentComponent.sessionProvider, this.settingsReader, earphonePlayModule.storageSourceProvider));
    this.sessionStore = LazyValue.memoize(new RequestFactory7(parentComponent.appProvider, this.storageProvider));
    this.authProvider = LazyValue.memoize(new SessionProvider16(this.storageProvider, this.urlResolver, DefaultInstanceHolder.helper));
    // syncProvider feeds tokenProvider and the three ConfigSetProvider fields eventCapture,
    // syncBinding and syncListenerBinding, and it is passed straight to preferencesProvider.
    this.syncProvider = LazyValue.memoize(new ServiceFactory22(this.urlResolver, this.sessionStore, parentComponent.stateProvider, this.authProvider, parentComponent.timeSourceProvider));
    this.tokenProvider = LazyValue.memoize(new SetFactory(this.syncProvider, TimeWrapper.SYSTEM_PROVIDER, this.settingsReader));
    // reportFactory is not memoized; it is built over earphonePlay and read by reportSource,
    // siPlayerRenderer and eventSource.
    this.reportFactory = new ValueProvider(earphonePlay);
    this.reportSource = new ResponseProvider2(this.reportFactory);
    // reportPair joins bwCapturePair with reportSource and enters the media catalog as a single
    // provider.
    this.reportPair = new LifecycleBridgeBinding(this.bwCapturePair, this.reportSource);
    int setFlags = SetUnion.DEFAULT_SIZE;
    // Each set is built from single providers and from providers of whole collections.
    ArrayList mediaProviders = new ArrayList<>(2);
    // Capacities match the adds that follow: 2 single providers (pageRepository, reportPair) and 3
    // collection providers (mediaCollections, mediaExtraCollections, tokenProvider). The same
    // holds for each catalog below. Adding a further entry only makes the ArrayList grow.
    ArrayList mediaSetProviders = new ArrayList<>(3);
    mediaSetProviders.add(earphonePlayModule.mediaCollections);
    mediaSetProviders.add(earphonePlayModule.mediaExtraCollections);
    mediaProviders.add(this.pageRepository);
    mediaSetProviders.add(this.tokenProvider);
    mediaProviders.add(this.reportPair);
    // mediaCatalog feeds only mediaProvider. getRenderer and getTertiaryStore read mediaProvider,
    // and mediaBinding wraps it.
    this.mediaCatalog = new SetUnion(mediaProviders, mediaSetProviders);
    this.mediaProvider = LazyValue.memoize(new SetProvider8(this.mediaCatalog));
    this.taskSupplierProvider = LazyValue.memoize(new SupplierFactory());
    // First of six fields built as separate LazyValue.memoize(new
    // ServiceFactory23(taskSupplierProvider, stateProvider)) calls. The others are
    // loginLogoutPair, playerController, taskBinding, taskStateBinding and taskListenerBinding,
    // and each of the six goes into a different catalog: genre, callback, playback, task, tokens
    // and sender.
    this.cookieStore = LazyValue.memoize(new ServiceFactory23(this.taskSupplierProvider, parentComponent.stateProvider));
    // imageLoader and cookieJar are built over appContext without LazyValue.memoize. imageLoader
    // goes to siPlayerRenderer, awProvider and axController; cookieJar goes only to
    // notificationProvider.
    this.imageLoader = new TaskSupplier(appContext);
    this.cookieJar = new ClockProvider(appContext);
    this.fontProvider = LazyValue.memoize(new ClockProvider2(parentComponent.appProvider));
    // fontCatalog wraps the shared SharedInstances.INSTANCE rather than a new factory;
    // downloadScheduler and preferencesProvider read it.
    this.fontCatalog = LazyValue.memoize(SharedInstances.INSTANCE);
    // downloadScheduler is read by notificationProvider on the next line and by
    // preferencesProvider.
    this.downloadScheduler = LazyValue.memoize(new ServiceFactory25(parentComponent.appProvider, parentComponent.downloadSourceProvider, this.fontProvider, this.fontCatalog, TimeWrapper.SYSTEM_PROVIDER, parentComponent.downloadTargetProvider, parentComponent.schedulerProvider));
    this.notificationProvider = LazyValue.memoize(new PingSenderFactory(parentComponent.notificationSourceProvider, parentComponent.notificationTargetProvider, this.configProvider, this.cookieJar, this.downloadScheduler, earphonePlayModule.configurationProvider));
    this.themeProvider = new NullableValueSupplier(earphonePlay);
    // AdServiceFactory takes fifteen inputs, so imageLoader, configProvider, notificationProvider,
    // themeProvider and reportFactory must all be assigned above this line.
    this.siPlayerRenderer = LazyValue.memoize(new AdServiceFactory(parentComponent.appProvider, TimeWrapper.SYSTEM_PROVIDER, parentComponent.stateProvider, parentComponent.schedulerProvider, this.imageLoader, this.configProvider, earphonePlayModule.rendererConfigProvider, this.notificationProvider, this.themeProvider, this.reportFactory, parentComponent.playbackSourceProvider, earphonePlayModule.rendererOptionsProvider, parentComponent.playbackTargetProvider, earphonePlayModule.configurationProvider, earphonePlayModule.rendererStateProvider));
    // This wrapper goes into the genre catalog. Its five siblings over siPlayerRenderer go, in
    // turn, to the listener, playback, renderer, payload and sender catalogs.
    this.playbackController = new SchedulerProvider(this.siPlayerRenderer, TimeWrapper.SYSTEM_PROVIDER);
    this.bwXPopulator = LazyValue.memoize(new ProviderFactory2(this.configProvider, parentComponent.referenceProvider));
    // searchController wraps bwXPopulator with TimeWrapper.SYSTEM_PROVIDER through
    // SchedulerProvider3 and is listed among the genre catalog's single providers.
    this.searchController = new SchedulerProvider3(this.bwXPopulator, TimeWrapper.SYSTEM_PROVIDER);
    this.awProvider = LazyValue.memoize(new ActionProvider(parentComponent.appProvider, parentComponent.actionSourceProvider, parentComponent.actionTargetProvider, this.imageLoader, this.configProvider, parentComponent.notificationSourceProvider));
    this.axController = LazyValue.memoize(new ServiceProvider8(parentComponent.appProvider, parentComponent.actionSourceProvider, this.imageLoader, this.configProvider, parentComponent.notificationSourceProvider, parentComponent.sessionSourceProvider, earphonePlayModule.actionConfigProvider));
    // First of four separate memoized PairProvider(awProvider, SYSTEM_PROVIDER, axController)
    // fields. playlistSource, searchPair, actionBinding and actionSenderBinding go to the
    // listener, playback, setHolder and actionSender catalogs respectively.
    this.playlistSource = LazyValue.memoize(new PairProvider(this.awProvider, TimeWrapper.SYSTEM_PROVIDER, this.axController));
    this.trackCatalog = LazyValue.memoize(new PairProvider2(this.taskSupplierProvider, parentComponent.stateProvider));
    this.loginLogoutPair = LazyValue.memoize(new ServiceFactory23(this.taskSupplierProvider, parentComponent.stateProvider));
    // The callback catalog has one single provider, loginLogoutPair, and one collection provider,
    // the module's callbackCollections.
    ArrayList callbackProviders = new ArrayList<>(1);
    ArrayList callbackSetProviders = new ArrayList<>(1);
    callbackSetProviders.add(earphonePlayModule.callbackCollections);
    callbackProviders.add(this.loginLogoutPair);
    this.callbackRegistry = new SetUnion(callbackProviders, callbackSetProviders);
    // callbackProvider pairs the callback set with configProvider. eventRegistrar then wraps it
    // with SYSTEM_PROVIDER, and the listener catalog takes eventRegistrar.
    this.callbackProvider = LazyValue.memoize(new PairedSetProvider(this.callbackRegistry, this.configProvider));
    this.eventRegistrar = new ProxyFactory(this.callbackProvider, TimeWrapper.SYSTEM_PROVIDER);
    this.eventController = new SchedulerProvider(this.siPlayerRenderer, TimeWrapper.SYSTEM_PROVIDER);
    // First of three ConfigSetProvider fields over syncProvider and settingsReader. eventCapture,
    // syncBinding and syncListenerBinding are each added as collection providers: to the listener,
    // tokens and contextSet catalogs respectively.
    this.eventCapture = LazyValue.memoize(new ConfigSetProvider(this.syncProvider, TimeWrapper.SYSTEM_PROVIDER, this.settingsReader));
    this.eventSource = LazyValue.memoize(new AdSessionTrackerFactory(parentComponent.appProvider, this.reportFactory, this.configProvider, parentComponent.sessionProvider, earphonePlayModule.eventConfigProvider));
    // First of three unmemoized ConfigFactory wrappers over earphonePlay and the one memoized
    // eventSource. eventSourceBinding, eventSourceEntry and eventSourceReporter go into the
    // listener, payload and tokens catalogs as single providers.
    this.eventSourceBinding = new ConfigFactory(earphonePlay, this.eventSource);
    // 7 single providers: two module entries, playlistSource, trackCatalog, eventRegistrar,
    // eventController and eventSourceBinding. 3 collection providers: two module collections and
    // eventCapture.
    ArrayList listenerProviders = new ArrayList<>(7);
    ArrayList listenerSetProviders = new ArrayList<>(3);
    listenerProviders.add(earphonePlayModule.listenerEntries);
    listenerProviders.add(earphonePlayModule.listenerExtraEntries);
    listenerSetProviders.add(earphonePlayModule.listenerCollections);
    listenerSetProviders.add(earphonePlayModule.listenerExtraCollections);
    listenerProviders.add(this.playlistSource);
    listenerProviders.add(this.trackCatalog);
    listenerProviders.add(this.eventRegistrar);
    listenerProviders.add(this.eventController);
    listenerSetProviders.add(this.eventCapture);
    listenerProviders.add(this.eventSourceBinding);
    this.listenerCatalog = new SetUnion(listenerProviders, listenerSetProviders);
    // listenerProvider is read by queueSource, adLoaderProvider, getBuffer and getSecondaryStore.
    this.listenerProvider = LazyValue.memoize(new SetSupplier6(this.listenerCatalog));
    this.queueFactory = new ProviderAdapter2(appContext);
    // queueSource backs four HostSetFactory wrappers over earphonePlay: queueProvider,
    // queueBinding, queueListenerBinding and queueSetBinding. Each is added as a collection
    // provider, and getRenderer also reads queueSource directly.
    this.queueSource = LazyValue.memoize(new SessionFactory2(this.listenerProvider, this.configProvider, parentComponent.schedulerProvider, TimeWrapper.SYSTEM_PROVIDER, this.queueFactory));
    this.queueProvider = new HostSetFactory(earphonePlay, this.queueSource);
    // playlistFactory and playlistCatalog are not memoized. playlistLoader memoizes a
    // WebViewSessionProvider over them, and getRenderer reads playlistLoader as an AdIdTask.
    this.playlistFactory = new ServiceFactory31(earphonePlay, parentComponent.appProvider, earphonePlayModule.playlistConfigProvider);
    this.playlistCatalog = new ValueProvider(earphonePlay);
    this.playlistLoader = LazyValue.memoize(new WebViewSessionProvider(this.playlistFactory, parentComponent.appProvider, parentComponent.playlistSourceProvider, this.playlistCatalog, earphonePlayModule.eventConfigProvider));
    // playlistController combines earphonePlay, playlistLoader and SYSTEM_PROVIDER and goes into
    // the genre catalog as a single provider.
    this.playlistController = new SetFactory3(earphonePlay, this.playlistLoader, TimeWrapper.SYSTEM_PROVIDER);
    // 6 single providers: two module entries, cookieStore, playbackController, searchController
    // and playlistController. 3 collection providers: two module collections and queueProvider.
    ArrayList genreProviders = new ArrayList<>(6);
    ArrayList genreSetProviders = new ArrayList<>(3);
    genreProviders.add(earphonePlayModule.genreEntries);
    genreSetProviders.add(earphonePlayModule.genreCollections);
    genreSetProviders.add(earphonePlayModule.genreExtraCollections);
    genreProviders.add(earphonePlayModule.genreExtraEntries);
    genreProviders.add(this.cookieStore);
    genreProviders.add(this.playbackController);
    genreProviders.add(this.searchController);
    genreSetProviders.add(this.queueProvider);
    genreProviders.add(this.playlistController);
    this.genreSource = new SetUnion(genreProviders, genreSetProviders);
    // albumPair is a SetSupplier over the genre catalog; featureSetProvider uses the same
    // SetSupplier class over featureCatalog. pageLoadListenerProvider, wrapperBinding,
    // preferencesProvider, adLoaderProvider, getBuffer and getQuaternaryStore read albumPair.
    this.albumPair = LazyValue.memoize(new SetSupplier(this.genreSource));
    this.searchPair = LazyValue.memoize(new PairProvider(this.awProvider, TimeWrapper.SYSTEM_PROVIDER, this.axController));
    this.playerController = LazyValue.memoize(new ServiceFactory23(this.taskSupplierProvider, parentComponent.stateProvider));
    this.ttsController = LazyValue.memoize(new ProviderFactory6(parentComponent.ttsSourceProvider, earphonePlayModule.playlistConfigProvider));
    // ttsBinding wraps ttsController with SYSTEM_PROVIDER and is added below as a collection
    // provider of the playback catalog.
    this.ttsBinding = LazyValue.memoize(new ControllerBinding(this.ttsController, TimeWrapper.SYSTEM_PROVIDER));
    this.playbackBinding = new SchedulerProvider(this.siPlayerRenderer, TimeWrapper.SYSTEM_PROVIDER);
    // 5 single providers: two module entries, searchPair, playerController and playbackBinding. 3
    // collection providers: two module collections and ttsBinding.
    ArrayList playbackProviders = new ArrayList<>(5);
    ArrayList playbackSetProviders = new ArrayList<>(3);
    playbackProviders.add(earphonePlayModule.playbackEntries);
    playbackProviders.add(earphonePlayModule.playbackExtraEntries);
    playbackSetProviders.add(earphonePlayModule.playbackCollections);
    playbackSetProviders.add(earphonePlayModule.playbackExtraCollections);
    playbackProviders.add(this.searchPair);
    playbackProviders.add(this.playerController);
    playbackSetProviders.add(this.ttsBinding);
    playbackProviders.add(this.playbackBinding);
    this.playbackCatalog = new SetUnion(playbackProviders, playbackSetProviders);
    // repositoryProvider is read by preferencesProvider and adLoaderProvider (both as their first
    // input), by getBuffer and by getPrimaryStore.
    this.repositoryProvider = LazyValue.memoize(new RepositoryFactory(this.playbackCatalog));
    this.rendererBinding = new SchedulerProvider(this.siPlayerRenderer, TimeWrapper.SYSTEM_PROVIDER);
    // One single provider, rendererBinding, plus the module's rendererCollections.
    // tokenCacheProvider is built from this catalog, and only getRenderer reads
    // tokenCacheProvider.
    ArrayList rendererProviders = new ArrayList<>(1);
    ArrayList rendererSetProviders = new ArrayList<>(1);
    rendererSetProviders.add(earphonePlayModule.rendererCollections);
    rendererProviders.add(this.rendererBinding);
    this.rendererCatalog = new SetUnion(rendererProviders, rendererSetProviders);
    this.tokenCacheProvider = LazyValue.memoize(new SetProvider11(this.rendererCatalog));
    this.configSourceProvider = LazyValue.memoize(new ConfigSourceFactory(this.configProvider, parentComponent.notificationTargetProvider));
    // configSourceBinding wraps configSourceProvider with SYSTEM_PROVIDER and is the only single
    // provider of the configSource catalog; the module's configSourceCollections is its only
    // collection provider.
    this.configSourceBinding = new ConfigSourceBinding(this.configSourceProvider, TimeWrapper.SYSTEM_PROVIDER);
    ArrayList configSourceProviders = new ArrayList<>(1);
    ArrayList configSourceSetProviders = new ArrayList<>(1);
    configSourceSetProviders.add(earphonePlayModule.configSourceCollections);
    configSourceProviders.add(this.configSourceBinding);
    this.configSourceCatalog = new SetUnion(configSourceProviders, configSourceSetProviders);
    this.configSetProvider = LazyValue.memoize(new ConfigSetFactory(this.configSourceCatalog));
    this.taskBinding = LazyValue.memoize(new ServiceFactory23(this.taskSupplierProvider, parentComponent.stateProvider));
    ArrayList taskProviders = new ArrayList<>(1);
    ArrayList taskSetProviders = new ArrayList<>(1);
    taskSetProviders.add(earphonePlayModule.taskCollections);
    taskProviders.add(this.taskBinding);
    this.taskCatalog = new SetUnion(taskProviders, taskSetProviders);
    // hwProvider is built from the task catalog (taskBinding plus taskCollections) and read by
    // preferencesProvider, adLoaderProvider and getBuffer.
    this.hwProvider = LazyValue.memoize(new HwProviderFactory(this.taskCatalog));
    this.sessionBinding = LazyValue.memoize(new BwProvider(this.responseParser, this.pageLoader));
    this.playbackEventBinding = new SchedulerProvider(this.siPlayerRenderer, TimeWrapper.SYSTEM_PROVIDER);
    this.eventSourceEntry = new ConfigFactory(earphonePlay, this.eventSource);
    // contextBinding is not memoized and takes five inputs, from earphonePlay, the module, the
    // parent and configProvider.
    this.contextBinding = new ContextBinding(earphonePlay, earphonePlayModule.contextProvider, parentComponent.sessionProvider, this.configProvider, earphonePlayModule.playlistConfigProvider);
    // 8 single providers: four module entries plus sessionBinding, playbackEventBinding,
    // eventSourceEntry and contextBinding. 4 collection providers, all from the module.
    ArrayList payloadProviders = new ArrayList<>(8);
    ArrayList payloadSetProviders = new ArrayList<>(4);
    payloadProviders.add(earphonePlayModule.payloadEntries);
    payloadSetProviders.add(earphonePlayModule.payloadCollections);
    payloadProviders.add(earphonePlayModule.payloadExtraEntries);
    payloadProviders.add(earphonePlayModule.payloadSessionEntries);
    payloadSetProviders.add(earphonePlayModule.payloadExtraCollections);
    payloadSetProviders.add(earphonePlayModule.payloadSessionCollections);
    payloadSetProviders.add(earphonePlayModule.payloadStateCollections);
    payloadProviders.add(earphonePlayModule.payloadStateEntries);
    payloadProviders.add(this.sessionBinding);
    payloadProviders.add(this.playbackEventBinding);
    payloadProviders.add(this.eventSourceEntry);
    payloadProviders.add(this.contextBinding);
    this.payloadCatalog = new SetUnion(payloadProviders, payloadSetProviders);
    // payloadProvider is read by adLoaderProvider, getBuffer and getRenderer, where it becomes the
    // DispatcherBuilder payload.
    this.payloadProvider = LazyValue.memoize(new SetSupplier4(this.payloadCatalog));
    // pageLoadListenerProvider is built over albumPair. sessionPageBinding pairs it with
    // responseParser, and getRenderer reads it directly.
    this.pageLoadListenerProvider = LazyValue.memoize(new PageLoadListenerFactory(this.albumPair));
    this.sessionPageBinding = new SessionPageBinding(this.responseParser, this.pageLoadListenerProvider);
    this.taskStateBinding = LazyValue.memoize(new ServiceFactory23(this.taskSupplierProvider, parentComponent.stateProvider));
    this.syncBinding = LazyValue.memoize(new ConfigSetProvider(this.syncProvider, TimeWrapper.SYSTEM_PROVIDER, this.settingsReader));
    this.eventSourceReporter = new ConfigFactory(earphonePlay, this.eventSource);
    // 3 single providers: sessionPageBinding, taskStateBinding and eventSourceReporter. 2
    // collection providers: tokensCollections and syncBinding.
    ArrayList tokensProviders = new ArrayList<>(3);
    ArrayList tokensSetProviders = new ArrayList<>(2);
    tokensSetProviders.add(earphonePlayModule.tokensCollections);
    tokensProviders.add(this.sessionPageBinding);
    tokensProviders.add(this.taskStateBinding);
    tokensSetProviders.add(this.syncBinding);
    tokensProviders.add(this.eventSourceReporter);
    this.tokensCatalog = new SetUnion(tokensProviders, tokensSetProviders);
    // tokensProvider is read by featuresProvider, preferencesProvider, adLoaderProvider, getBuffer
    // and getCodec.
    this.tokensProvider = LazyValue.memoize(new SetSupplier9(this.tokensCatalog));
    // The valueSet catalog has no single providers, so the set depends only on the module's
    // valueSetCollections.
    List valueSetProviders = Collections.emptyList();
    ArrayList valueSetSetProviders = new ArrayList<>(1);
    valueSetSetProviders.add(earphonePlayModule.valueSetCollections);
    this.valueSetCatalog = new SetUnion(valueSetProviders, valueSetSetProviders);
    this.valueSetProvider = LazyValue.memoize(new SetFactory2(this.valueSetCatalog));
    this.actionBinding = LazyValue.memoize(new PairProvider(this.awProvider, TimeWrapper.SYSTEM_PROVIDER, this.axController));
    this.queueBinding = new HostSetFactory(earphonePlay, this.queueSource);
    // The setHolder catalog has one single provider, actionBinding, and one collection provider,
    // queueBinding.
    ArrayList setHolderProviders = new ArrayList<>(1);
    ArrayList setHolderSetProviders = new ArrayList<>(1);
    setHolderProviders.add(this.actionBinding);
    setHolderSetProviders.add(this.queueBinding);
    this.setHolderCatalog = new SetUnion(setHolderProviders, setHolderSetProviders);
    this.setHolderProvider = LazyValue.memoize(new SetHolderFactory(this.setHolderCatalog));
    this.taskListenerBinding = LazyValue.memoize(new ServiceFactory23(this.taskSupplierProvider, parentComponent.stateProvider));
    this.rendererListenerBinding = new SchedulerProvider(this.siPlayerRenderer, TimeWrapper.SYSTEM_PROVIDER);
    this.queueListenerBinding = new HostSetFactory(earphonePlay, this.queueSource);
    this.reportListenerProvider = LazyValue.memoize(new ReportListenerFactory(parentComponent.appProvider, earphonePlayModule.configurationProvider));
    this.reportListenerBinding = new HostReportListenerFactory(earphonePlay, this.reportListenerProvider);
    // 3 single providers: taskListenerBinding, rendererListenerBinding and reportListenerBinding.
    // 2 collection providers: senderCollections and queueListenerBinding.
    ArrayList senderProviders = new ArrayList<>(3);
    ArrayList senderSetProviders = new ArrayList<>(2);
    senderSetProviders.add(earphonePlayModule.senderCollections);
    senderProviders.add(this.taskListenerBinding);
    senderProviders.add(this.rendererListenerBinding);
    senderSetProviders.add(this.queueListenerBinding);
    senderProviders.add(this.reportListenerBinding);
    this.senderCatalog = new SetUnion(senderProviders, senderSetProviders);
    // senderSetProvider is a SetWrapperFactory without LazyValue.memoize, and only
    // delayedSenderProvider reads it.
    this.senderSetProvider = new SetWrapperFactory(this.senderCatalog);
    this.actionSenderBinding = LazyValue.memoize(new PairProvider(this.awProvider, TimeWrapper.SYSTEM_PROVIDER, this.axController));
    // The actionSender catalog has one single provider and no collection providers, so
    // Collections.emptyList fills its second argument.
    ArrayList actionSenderProviders = new ArrayList<>(1);
    List actionSenderSetProviders = Collections.emptyList();
    actionSenderProviders.add(this.actionSenderBinding);
    this.actionSenderCatalog = new SetUnion(actionSenderProviders, actionSenderSetProviders);
    // delayedSenderProvider takes the actionSender catalog itself, not a factory over it, along
    // with senderSetProvider. getRenderer, getBuffer and adLoaderProvider read it.
    this.delayedSenderProvider = LazyValue.memoize(new DelayedSenderFactory(this.senderSetProvider, this.actionSenderCatalog, TimeWrapper.SYSTEM_PROVIDER, parentComponent.schedulerProvider));
    this.mediaBinding = LazyValue.memoize(new MediaBinding(this.mediaProvider));
    // mediaSetBinding wraps mediaBinding, which reads mediaProvider, and it is the feature
    // catalog's only collection provider.
    this.mediaSetBinding = new MediaSetBinding(this.mediaBinding);
    // reportSetBinding is a second HostReportListenerFactory with the same inputs as
    // reportListenerBinding; it is the feature catalog's only single provider.
    this.reportSetBinding = new HostReportListenerFactory(earphonePlay, this.reportListenerProvider);
    ArrayList featureProviders = new ArrayList<>(1);
    ArrayList featureSetProviders = new ArrayList<>(1);
    featureSetProviders.add(this.mediaSetBinding);
    featureProviders.add(this.reportSetBinding);
    this.featureCatalog = new SetUnion(featureProviders, featureSetProviders);
    this.featureSetProvider = LazyValue.memoize(new SetSupplier(this.featureCatalog));
    // Combines tokensProvider with featureSetProvider. Within this class only getSession reads
    // it.
    this.featuresProvider = LazyValue.memoize(new PairSupplier(this.tokensProvider, this.featureSetProvider));
    this.wrapperBinding = LazyValue.memoize(new WrapperBinding(this.albumPair, this.configProvider));
    // wrapperSetBinding, built over earphonePlay and wrapperBinding, is the broadcaster catalog's
    // only entry.
    this.wrapperSetBinding = new WrapperSetBinding(earphonePlay, this.wrapperBinding);
    ArrayList broadcasterProviders = new ArrayList<>(1);
    List broadcasterSetProviders = Collections.emptyList();
    broadcasterProviders.add(this.wrapperSetBinding);
    this.broadcasterCatalog = new SetUnion(broadcasterProviders, broadcasterSetProviders);
    // broadcasterProvider is read by adLoaderProvider, getBuffer and getTimer.
    this.broadcasterProvider = LazyValue.memoize(new BroadcasterFactory(this.broadcasterCatalog));
    this.syncListenerBinding = LazyValue.memoize(new ConfigSetProvider(this.syncProvider, TimeWrapper.SYSTEM_PROVIDER, this.settingsReader));
    this.queueSetBinding = new HostSetFactory(earphonePlay, this.queueSource);
    // The contextSet catalog has no single providers and three collection providers: the module's
    // contextSetCollections, syncListenerBinding and queueSetBinding.
    List contextSetProviders = Collections.emptyList();
    ArrayList contextSetSetProviders = new ArrayList<>(3);
    contextSetSetProviders.add(earphonePlayModule.contextSetCollections);
    contextSetSetProviders.add(this.syncListenerBinding);
    contextSetSetProviders.add(this.queueSetBinding);
    this.contextSetCatalog = new SetUnion(contextSetProviders, contextSetSetProviders);
    // contextSetProvider also takes contextProvider and configProvider; only preferencesProvider
    // reads it.
    this.contextSetProvider = LazyValue.memoize(new ContextSetFactory(earphonePlayModule.contextProvider, this.contextSetCatalog, this.configProvider));
    // timerBinding must precede cacheBinding, which reads it, and preferencesProvider takes both.
    this.timerBinding = LazyValue.memoize(new PlaybackBackendFactory(this.statsCollector, earphonePlayModule.contextProvider, parentComponent.sessionProvider, this.configProvider, parentComponent.timerSourceProvider));
    this.cacheBinding = LazyValue.memoize(new CacheBinding(this.bitmapLoader, earphonePlayModule.contextProvider, this.timerBinding));
    // taskSetBinding over earphonePlay and stateProvider, plus the module's taskSetCollections,
    // make up the task-set catalog behind taskSetProvider.
    this.taskSetBinding = new TaskSetBinding(earphonePlay, parentComponent.stateProvider);
    ArrayList taskSetEntryProviders = new ArrayList<>(1);
    ArrayList taskSetSetProviders = new ArrayList<>(1);
    taskSetSetProviders.add(earphonePlayModule.taskSetCollections);
    taskSetEntryProviders.add(this.taskSetBinding);
    this.taskSetCatalog = new SetUnion(taskSetEntryProviders, taskSetSetProviders);
    this.taskSetProvider = LazyValue.memoize(new TaskSetFactory(this.taskSetCatalog));
    // PreferencesFactory takes nineteen inputs, several of them assigned just above
    // (contextSetProvider, cacheBinding, timerBinding, taskSetProvider), so this line must follow
    // them. Only getDecoder reads preferencesProvider.
    this.preferencesProvider = LazyValue.memoize(new PreferencesFactory(this.repositoryProvider, this.albumPair, earphonePlayModule.bundleCollectorProvider, this.tokensProvider, earphonePlayModule.listenerHolderProvider, parentComponent.stateProvider, this.contextSetProvider, this.syncProvider, this.cacheBinding, this.timerBinding, parentComponent.playbackSourceProvider, this.taskSetProvider, parentComponent.notificationSourceProvider, parentComponent.notificationTargetProvider, parentComponent.actionTargetProvider, parentComponent.sessionSourceProvider, this.hwProvider, this.downloadScheduler, this.fontCatalog));
    // Assigned last, after broadcasterProvider and setHolderProvider, which it takes as its final
    // two inputs; getTrack reads it.
    this.adLoaderProvider = LazyValue.memoize(new ServiceFactory14(this.repositoryProvider, this.hwProvider, this.listenerProvider, this.albumPair, this.payloadProvider, this.delayedSenderProvider, earphonePlayModule.listenerHolderProvider, this.valueSetProvider, this.tokensProvider, this.broadcasterProvider, this.setHolderProvider));
  }

  /**
   * Builds a new AdLoadController on every call without storing it. The steps are: request data
   * from appConfig, then a DispatcherBuilder from nine values, then host data from sessionHandle,
   * then the remaining providers. The eleven arguments go to the constructor positionally.
   */
  @Override
  public final AdLoadController getRenderer() {
    // sessionPair and settingsPayload are read straight from appConfig fields, and each is passed
    // to ErrorReporter.checkNotNull before use.
    SessionPair taskSource = this.appConfig.sessionPair;
    ErrorReporter.checkNotNull(taskSource);
    SettingsPayload clientInfo = this.appConfig.settingsPayload;
    ErrorReporter.checkNotNull(clientInfo);
    ActivityListenerSet settings = (ActivityListenerSet) this.mediaProvider.get();
    DoneNotifier payload = (DoneNotifier) this.payloadProvider.get();
    Observer preferenceStore = this.moduleDependencies.getStorage();
    // The same settingsPayload field is read again here and a third time as requestClientInfo,
    // each read with its own checkNotNull. These values fill clientInfo, the first AdResponseData
    // argument and an AdLoadController argument.
    SettingsPayload responseClientInfo = this.appConfig.settingsPayload;
    ErrorReporter.checkNotNull(responseClientInfo);
    String name = this.appConfig.requestId;
    RequestTracker settingsPayload = (RequestTracker) this.moduleDependencies.settingsPayloadProvider.get();
    MessageParser deviceInfo = this.appConfig.createMessageParser();
    String identifier = (String) this.moduleDependencies.identifierProvider.get();
    // AdResponseData combines five values: the payload, requestId, the module's
    // settingsPayloadProvider result, a MessageParser created from appConfig, and the module's
    // identifier string.
    AdResponseData responseData = new AdResponseData(responseClientInfo, name, settingsPayload, deviceInfo, identifier);
    EventDispatcher4 taskSupplier = (EventDispatcher4) this.taskSupplierProvider.get();
    int valueSetFlags = ImmutableSet.DEFAULT_HASH_SEED;
    // Starts from the module's default entries, then adds one TaskHandle built over the sensor
    // record and the cached executor.
    ValueSetBuilder sensorEntries = new ValueSetBuilder(2);
    sensorEntries.addAll(this.moduleDependencies.coreState.defaultEntries);
    SensorRecord sensorRecord = (SensorRecord) this.moduleDependencies.sensorRecordProvider.get();
    // The static AppExecutors.cachedExecutor is null-checked before it is paired with the sensor
    // record.
    AppContextHolder globalConfig = AppExecutors.cachedExecutor;
    ErrorReporter.checkNotNull(globalConfig);
    sensorEntries.add(new TaskHandle(sensorRecord, globalConfig));
    ImmutableSet sensorSet = sensorEntries.build();
    // The built sensor set, wrapped in SetWrapper, becomes the accountHolder argument of
    // DispatcherBuilder.
    SetWrapper accountHolder = new SetWrapper(sensorSet);
    ListenerBroadcaster4 tokenCache = (ListenerBroadcaster4) this.tokenCacheProvider.get();
    // Positional arguments: settings comes from mediaProvider and payload from payloadProvider,
    // the same providers that getTertiaryStore and getBuffer read.
    DispatcherBuilder holderBundle = new DispatcherBuilder(taskSource, clientInfo, settings, payload, preferenceStore, responseData, taskSupplier, accountHolder, tokenCache);
    Context context = (Context) this.moduleDependencies.contextProvider.get();
    Provider5 queueSourceProvider = this.queueSource;
    // sessionHandle is a ContextSessionHandle used here through its HostFactory type. Its webView
    // field is cast to MapReceiver, so a webView of another type throws ClassCastException at this
    // point.
    HostFactory hostFactory = this.sessionHandle;
    MapReceiver mapReceiver = (MapReceiver) hostFactory.webView;
    Initializer adConfig = hostFactory.config;
    ValueSetBuilder hostEntries = new ValueSetBuilder(3);
    // The queueSource value is cast to SessionFactory and handed to singletonSet, and the returned
    // set is null-checked before addAll.
    SessionFactory repositoryHolder = (SessionFactory) queueSourceProvider.get();
    Set entries = this.sessionHandle.singletonSet(repositoryHolder);
    ErrorReporter.checkNotNull(entries);
    hostEntries.addAll(entries);
    // Next, the playlistLoader value and the reportListenerProvider value are each wrapped by a
    // static HostFactory helper and added; the built set becomes the ListenerStack.
    hostEntries.add(HostFactory.wrapAdIdTask((AdIdTask) this.playlistLoader.get()));
    hostEntries.add(HostFactory.fromReportListener((ReportListener) this.reportListenerProvider.get()));
    ImmutableSet hostSet = hostEntries.build();
    ListenerStack configHolder = new ListenerStack(hostSet);
    // The remaining inputs come from delayedSenderProvider, the module's bundleCollectorProvider,
    // pageLoadListenerProvider and the parent's callbackSenderProvider.
    DelayedSender delayedSender = (DelayedSender) this.delayedSenderProvider.get();
    BundleCollector bundleCollector = (BundleCollector) this.moduleDependencies.bundleCollectorProvider.get();
    PageLoadListener pageLoadListener = (PageLoadListener) this.pageLoadListenerProvider.get();
    SettingsPayload requestClientInfo = this.appConfig.settingsPayload;
    ErrorReporter.checkNotNull(requestClientInfo);
    LogEventSender callbackSender = (LogEventSender) this.parentComponent.callbackSenderProvider.get();
    // This is the module's app component, cast to ConfigSource. It is not the
    // broadcasterProvider field that getTimer reads.
    ConfigSource broadcaster = (ConfigSource) this.moduleDependencies.broadcasterProvider.get();
    return new AdLoadController(holderBundle, context, mapReceiver, adConfig, configHolder, delayedSender, bundleCollector, pageLoadListener, requestClientInfo, callbackSender,
        broadcaster);
  }

  /**
   * Returns a new bundle per call, built from the same eleven providers, in the same order, that
   * ServiceFactory14 takes for adLoaderProvider. Each cast throws ClassCastException if its
   * provider yields another type, so a wiring mismatch shows up here, not in the constructor.
   */
  @Override
  public final SubscriptionHandler getBuffer() {
    return new SubscriptionHandler((Repository) this.repositoryProvider.get(), (DispatchingListener) this.hwProvider.get(), (ViewTracker3) this.listenerProvider.get(), (SetWrapper) this.albumPair.get(), (DoneNotifier) this.payloadProvider.get(), (DelayedSender) this.delayedSenderProvider.get(), (LockedPairSet) this.moduleDependencies.listenerHolderProvider.get(), (ValueSet2) this.valueSetProvider.get(), (Tokens) this.tokensProvider.get(), (ListenerBroadcaster2) this.broadcasterProvider.get(), (SetHolder) this.setHolderProvider.get());
  }

  /**
   * Returns the BroadcasterFactory result over the one-entry broadcaster catalog; getBuffer passes
   * this same provider's value as its tenth argument.
   */
  @Override
  public final ListenerBroadcaster2 getTimer() {
    return (ListenerBroadcaster2) this.broadcasterProvider.get();
  }

  /**
   * Same provider that getBuffer reads first and that preferencesProvider and adLoaderProvider
   * take as their first input.
   */
  @Override
  public final Repository getPrimaryStore() {
    return (Repository) this.repositoryProvider.get();
  }

  /**
   * Same listenerProvider that queueSource is built on.
   */
  @Override
  public final ViewTracker3 getSecondaryStore() {
    return (ViewTracker3) this.listenerProvider.get();
  }

  /**
   * Same mediaProvider value that getRenderer passes to DispatcherBuilder as settings.
   */
  @Override
  public final ActivityListenerSet getTertiaryStore() {
    return (ActivityListenerSet) this.mediaProvider.get();
  }

  /**
   * albumPair, the set built from the genre catalog.
   */
  @Override
  public final SetWrapper getQuaternaryStore() {
    return (SetWrapper) this.albumPair.get();
  }

  /** The playback component provides no session relay, observer set or session pipeline (its first-commit form has none). */
  @Override
  public final TaskRelay getQuinaryStore() {
    return null;
  }

  /**
   * Returns null, so callers must handle a null ObserverSet.
   */
  @Override
  public final ObserverSet getSenaryStore() {
    return null;
  }

  /**
   * Returns null, so callers must handle a null SessionPipelineLite.
   */
  @Override
  public final SessionPipelineLite getSeptenaryStore() {
    return null;
  }

  /**
   * Same tokensProvider that featuresProvider pairs with featureSetProvider and that getBuffer
   * passes as its ninth argument.
   */
  @Override
  public final Tokens getCodec() {
    return (Tokens) this.tokensProvider.get();
  }

  /**
   * The PairSupplier result is cast to ForwardingCallback and throws ClassCastException if it is
   * another type.
   */
  @Override
  public final ForwardingCallback getSession() {
    return (ForwardingCallback) this.featuresProvider.get();
  }

  /**
   * The preferencesProvider value is cast to PlayerViewBinder here.
   */
  @Override
  public final PlayerViewBinder getDecoder() {
    return (PlayerViewBinder) this.preferencesProvider.get();
  }

  /**
   * Unlike getBuffer, which builds a new SubscriptionHandler on each call, this returns the
   * adLoaderProvider value from its LazyValue.memoize wrapper, cast to ForwardingCallback3.
   */
  @Override
  public final ForwardingCallback3 getTrack() {
    return (ForwardingCallback3) this.adLoaderProvider.get();
  }
}
