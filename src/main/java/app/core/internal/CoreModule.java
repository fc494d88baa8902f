/*
 * Builds the core module's provider graph once, in the constructor, and serves objects from it
 * through get methods and builder factories. Each provider is created after the providers it
 * takes. Many factories receive the same shared provider objects, such as contextProvider,
 * sessionProvider and TimeWrapper.SYSTEM_PROVIDER, so consumers of one name share one binding.
 * Alias fields copy provider references instead of building new providers. The get methods cast a
 * provider's result to their return type, and the new methods hand this module to a fresh builder
 * or holder on each call.
 */
package app.core.internal;

import ads.signals.webview.AdSignalManager;
import ads.signals.webview.CacheFactory;
import ads.signals.webview.ServiceFactory;
import ads.signals.webview.SignalCache;
import app.ads.browser.util.PrefsProvider;
import app.util.TimeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Dependency graph of the core module; each field supplies one binding.
public final class CoreModule extends SecondValue {
	/**
	 * Field initializers run in declaration order before the constructor body, so self is set by
	 * the time componentRef and the builder methods use it.
	 */
	public final CoreModule self = this;
	/**
	 * Kept as given; the constructor passes moduleConfig straight to its factories rather than
	 * reading this field.
	 */
	public final ModuleConfig appModule;
	public final ProviderSupplier2 stringProvider;
	public final Provider5 sourceProvider;
	public final ProviderSupplier2 defaultProvider;
	public final ProviderSupplier2 cacheProvider;
	public final ProviderSupplier2 contextProvider;
	/** The module context provider under the name the playback component (PlaybackComponent) reads. */
	public final ProviderSupplier2 appProvider;
	/** The ad-event log sender the playback component hands to its AdLoadController. */
	public final ProviderSupplier2 callbackSenderProvider;
	/** The executor provider under the name the playback component (PlaybackComponent) reads (FeatureComponent's twin slots take executorProvider). */
	public final ProviderSupplier2 stateProvider;
	/** The executor provider again, under the names the graphs read in executor slots (ResultFactory, MediaTabFactory): ServiceGraph4 tabConfig/tabRegistry, ServiceGraph featureFlags. */
	public final ProviderSupplier2 tabConfigProvider;
	public final ProviderSupplier2 tabRegistryProvider;
	public final ProviderSupplier2 featureFlagsProvider;
	/** The scheduled executor provider under the name the playback component (PlaybackComponent) reads (AppComponent's twin slot: ServiceFactory25's ScheduledExecutorService). */
	public final ProviderSupplier2 schedulerProvider;
	/** The ClickUrlRewriter provider under the name the playback component reads (AdServiceFactory's slot 11). */
	public final ProviderSupplier2 playbackSourceProvider;
	/** AdServiceFactory's slot 13, which it does not read: nothing to provide. */
	public final ProviderSupplier2 playbackTargetProvider = ValueProviders.ofNullable(null);
	/** Under the names the playback component reads (by the casts EventTracker's, PlayerViewBinder's and ModuleFactory's slots make):
	 *  the CacheDbHelper (contextFactoryProvider), the ReportSender (clientProvider), the ConfigEditor (networkContextProvider)
	 *  and the ResultCallback10 (resultCallbackProvider). */
	public final ProviderSupplier2 notificationSourceProvider;
	public final ProviderSupplier2 notificationTargetProvider;
	public final ProviderSupplier2 actionTargetProvider;
	public final ProviderSupplier2 sessionSourceProvider;
	/** The RegexMatcher EventTracker takes (PlaybackComponent's ActionProvider slot 2). */
	public final ProviderSupplier2 actionSourceProvider = LazyValue.asLazyProvider(new RegexMatcherFactory());
	/** PlaybackBackendFactory's fifth slot, which it does not read: nothing to provide. */
	public final ProviderSupplier2 timerSourceProvider = ValueProviders.ofNullable(null);
	/** ServiceFactory25's main-executor slot (a ListeningExecutor) under the playback component's name: the main-thread executor. */
	public final ProviderSupplier2 downloadTargetProvider;
	/** ProviderFactory6's CacheHolder slot under the playback component's name: the CacheHolder binding the graphs read (permissionsProvider). */
	public final ProviderSupplier2 ttsSourceProvider;
	/** ServiceFactory25's SessionState slot (a ModuleReferenceProvider) under the playback component's name: configProvider2. */
	public final ProviderSupplier2 downloadSourceProvider;
	public final ProviderSupplier2 sessionProvider;
	public final ProviderSupplier2 networkFactoryProvider;
	public final ProviderSupplier2 dispatchProvider;
	public final ProviderSupplier2 defaultNetworkProvider;
	public final ProviderSupplier2 timerProvider;
	public final ProviderSupplier2 scheduledExecutorProvider;
	public final ProviderSupplier2 resultCallbackProvider;
	public final ProviderSupplier2 executorProvider;
	public final ProviderSupplier2 clockProvider;
	public final ProviderSupplier2 timeSourceProvider;
	public final ProviderSupplier2 bridgeProvider;
	public final ProviderSupplier2 sharedInstanceProvider;
	public final ProviderSupplier2 pairProvider;
	public final ProviderSupplier2 resultProvider;
	public final ProviderSupplier2 timedFactoryProvider;
	public final ProviderSupplier2 weakRefProvider;
	public final ProviderSupplier2 tokenProvider;
	public final ProviderSupplier2 networkClientProvider;
	public final ProviderSupplier2 pairedProvider;
	public final ProviderSupplier2 dataProvider;
	public final ProviderSupplier2 trackerSetProvider;
	public final ProviderSupplier2 instanceProvider;
	public final ProviderSupplier2 setProvider;
	public final ProviderSupplier2 unionProvider;
	public final ProviderSupplier2 listenableProvider;
	public final ProviderSupplier2 uploaderProvider;
	public final ProviderSupplier2 engineProvider;
	public final ProviderSupplier2 configProvider;
	public final ProviderSupplier2 clientFactoryProvider;
	public final ProviderSupplier2 requestProvider;
	public final ProviderSupplier2 contextBoundProvider;
	public final ProviderSupplier2 secondaryContextProvider;
	public final ProviderSupplier2 taskProvider;
	public final ProviderSupplier2 nativeAdLoaderProvider;
	public final ProviderSupplier2 sdkVersionProvider;
	public final ProviderSupplier2 sensorRecorderProvider;
	public final Provider5 engineOwnerProvider;
	public final ProviderSupplier2 constantsProvider;
	public final ProviderSupplier2 runtimeProvider;
	public final ProviderSupplier2 componentRef;
	public final ProviderSupplier2 moduleDataProvider;
	public final ProviderSupplier2 serviceSupplierProvider;
	public final ProviderSupplier2 contextFactoryProvider;
	public final ProviderSupplier2 clientProvider;
	public final ProviderSupplier2 networkContextProvider;
	public final ProviderSupplier2 pushHandlerProvider;
	public final ProviderSupplier2 singleSourceProvider;
	public final ProviderSupplier2 moduleFactoryProvider;
	public final ProviderSupplier2 objectPoolProvider;
	public final ProviderSupplier2 executorSupplierProvider;
	public final ProviderSupplier2 adSignalProvider;
	public final ProviderSupplier2 signalCacheProvider;
	public final ProviderSupplier2 defaultSetProvider;
	public final ProviderSupplier2 prefsProvider;
	public final ProviderSupplier2 moduleInstanceProvider;
	public final ProviderSupplier2 referenceProvider;
	public final ProviderSupplier2 serviceProvider;
	public final ProviderSupplier2 configProvider2;
	public final ProviderSupplier2 sharedConstantsProvider;
	public final ProviderSupplier2 callbacksProvider;
	public final ProviderSupplier2 adServiceProvider;
	public final ProviderSupplier2 appInfoProvider;
	public final ProviderSupplier2 appDefaultsProvider;
	public final ProviderSupplier2 contextProvider2;
	public final ProviderSupplier2 connectionProvider;
	public final ProviderSupplier2 serviceProvider2;
	public final ProviderSupplier2 contextValueProvider;
	public final ProviderSupplier2 sharedProvider2;
	public final ProviderSupplier2 runtimeFactory;
	public final ProviderSupplier2 pairedResultProvider;
	public final ProviderSupplier2 validatedProvider;
	public final ProviderSupplier2 contextUploaderProvider;
	public final ProviderSupplier2 instanceHolder;
	public final ProviderSupplier2 componentSourceProvider;
	public final ProviderSupplier2 itemFactoryProvider;
	public final ProviderSupplier2 configEntryProvider;
	public final ProviderSupplier2 sessionFactoryProvider;
	public final ProviderSupplier2 valueFactoryProvider;
	public final ProviderSupplier2 scheduledProvider;
	public final ProviderSupplier2 serviceHolderProvider;
	public final ProviderSupplier2 factoryHolderProvider;
	public final ProviderSupplier2 derivedContextProvider;
	public final ProviderSupplier2 registryProvider;
	public final ProviderSupplier2 boundContextProvider;
	/** Under the names ServiceGraph4 reads, from the providers its twin graphs (ServiceGraph, AppComponent2) use in those slots:
	 *  EventReporter4's RegexMatcher/ProviderRegistry2/ResultCallback10 (PlaybackEventsFactory), QueueFactory's ValidatedProvider and ArrayDeque. */
	public final ProviderSupplier2 eventLoggerProvider;
	public final ProviderSupplier2 playerProvider;
	public final ProviderSupplier2 jsonProvider;
	public final ProviderSupplier2 localeProvider;
	public final ProviderSupplier2 formatterProvider;
	/** ServiceFactoryProvider2's SignalStore slot under the name ServiceGraph4 reads (ServiceGraph passes singleSourceProvider there). */
	public final ProviderSupplier2 layoutProvider;
	// Read only by ServiceGraph4's stand-in signal factories (ad-SDK signal sources the first commit lacks): nothing to provide.
	public final ProviderSupplier2 permissionsProvider = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 permissionCheckerProvider = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 audioManagerProvider = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 downloadManagerProvider = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 notificationManagerProvider = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 deviceInfoProvider = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 albumRepositoryProvider = ValueProviders.ofNullable(null);
	// ServiceFactoryProvider2's sixth slot, which it does not read: nothing to provide.
	public final ProviderSupplier2 mediaLibraryProvider = ValueProviders.ofNullable(null);
	// SchedulerServiceProvider's third slot (ServiceGraph4, ServiceGraph), which it does not read: nothing to provide.
	public final ProviderSupplier2 bannerRepositoryProvider = ValueProviders.ofNullable(null);
	// Read only by ServiceGraph's EventRouterFactory stand-in (an ad-format renderer the first commit lacks): nothing to provide.
	public final ProviderSupplier2 searchEngineProvider = ValueProviders.ofNullable(null);
	// Read only by AppComponent8's stand-in factories (ad-SDK manifest-signal nodes the first commit lacks): nothing to provide.
	public final ProviderSupplier2 sharedStateProvider = ValueProviders.ofNullable(null);
	/** The shared ad-event bridge ServiceGraph3 hands to its event router (Fb2SinkProvider) and store factory (ProviderFactory5). */
	public final ProviderSupplier2 rawEventProcessorProvider = ValueProviders.of(new EventSource());
	/** The preload engine registry ServiceGraph3 hands to its ad store factory (ProviderFactory5). */
	public final ProviderSupplier2 engineRegistryProvider = ValueProviders.of(new EngineRegistry());
	/** The core's session id String (ContextProvider6's session token, UrlBuilder's session id in ServiceGraph and AppComponent2):
	 *  one random id for the core component, made once. */
	public final ProviderSupplier2 accountProvider = LazyValue.asLazyProvider(new UuidSupplier());
	/** The Executor WorkerFactory/ContextExecutorFactory hand to the native view renderers (ServiceGraph): the main-thread executor. */
	public final ProviderSupplier2 processProvider;
	/** ResultProvider6's ProviderSource (ServiceGraph, AppComponent2): the core's VersionInfoProvider. */
	public final ProviderSupplier2 webStorageProvider = new ProviderSource(this);
	// LoaderFactory2's ModuleHolder/ServiceHolder6 slots (ServiceGraph, AppComponent2): the module loader chain (ModuleLoader,
	// ModuleHolder) is not in the first commit: nothing to provide yet.
	public final ProviderSupplier2 syncProvider = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 backupProvider = ValueProviders.ofNullable(null);
	/** The same four under the names ServiceGraph4 reads at the twin slots. */
	public final ProviderSupplier2 connectivityProvider = accountProvider;
	/**
	 * Each alias shares the provider object of its source, so both names reach the same object. It
	 * must stay below that source, because a field initializer cannot name a field declared after
	 * it.
	 */
	public final ProviderSupplier2 stringsProvider = webStorageProvider;
	public final ProviderSupplier2 menuConfigProvider = syncProvider;
	public final ProviderSupplier2 sheetConfigProvider = backupProvider;
	/**
	 * Like the other ofNullable(null) fields, these give a slot a provider object while providing
	 * no value.
	 */
	public final ProviderSupplier2 primaryTabSourceProvider = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 secondaryTabSourceProvider = ValueProviders.ofNullable(null);
	// Absent signal sources ServiceGraph4 adds to its signal set.
	public final ProviderSupplier2 sharedLinkHandlerProvider = ValueProviders.of(new AbsentSignalSource());
	public final ProviderSupplier2 sharedSessionHandlerProvider = ValueProviders.of(new AbsentSignalSource());
	// Read only by AppComponent2's stand-in signal factories: nothing to provide.
	public final ProviderSupplier2 threadSource = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 monitorSource = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 bufferSource = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 handlerSource = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 idSource = ValueProviders.ofNullable(null);
	public final ProviderSupplier2 uriSource = ValueProviders.ofNullable(null);
	// Absent signal sources AppComponent2 adds to its signal set.
	public final ProviderSupplier2 appInfo = ValueProviders.of(new AbsentSignalSource());
	public final ProviderSupplier2 resolverSource = ValueProviders.of(new AbsentSignalSource());
	// The app container's remote module loader (ServiceGraph4 MenuStateFactory hands it to AdRequestListener).
	public final ProviderSupplier2 playlistRepositoryProvider = ValueProviders.of(ads.webview.client.AppContainer.INSTANCE.remoteModuleLoader);
	/** The same remote module loader under the name the playback component hands to its web view session (AdIdTask's helper). */
	public final ProviderSupplier2 playlistSourceProvider = playlistRepositoryProvider;

	/**
	 * The body assigns every blank final field in dependency order: each provider is built only
	 * after the fields it reads. javac rejects reading a blank final field before its assignment,
	 * so moving a line above its inputs does not compile. Of the parameters, placeholder reaches
	 * only sessionFactoryProvider, placeholder2 only bridgeProvider and configProvider,
	 * emptyMarker8 only timeSourceProvider, and configHolder four factories.
	 */
	public CoreModule(ModuleConfig moduleConfig, CacheConfigHolder configHolder, PlaceholderModule placeholder, Placeholder12 placeholder2, EmptyMarker8 emptyMarker8) {
		this.appModule = moduleConfig;
		// Assigned first, because sourceProvider depends on it, and through sourceProvider so do
		// defaultProvider, networkClientProvider, clientProvider and pushHandlerProvider.
		this.stringProvider = LazyValue.asLazyProvider(new StringProvider(moduleConfig));
		// Wrapped with SingletonProvider.wrap instead of LazyValue, and typed Provider5.
		this.sourceProvider = SingletonProvider.wrap(new SourceFactory(stringProvider));
		// defaultProvider stays unwrapped while cacheProvider wraps the same object lazily;
		// dispatchProvider reads cacheProvider, not defaultProvider.
		this.defaultProvider = new CombinedSessionProvider(TimeWrapper.SYSTEM_PROVIDER, sourceProvider);
		this.cacheProvider = LazyValue.asLazyProvider(defaultProvider);
		// ClientFactory3 and ScreenFactory cast their context supplier to ContextProvider9 and
		// call getContext, so a replacement for this binding that reaches them must keep that
		// type.
		this.contextProvider = new ContextProvider9(moduleConfig);
		this.appProvider = contextProvider;
		this.callbackSenderProvider = LazyValue.asLazyProvider(new LogEventSenderFactory(contextProvider));
		// Left unwrapped; ScreenFactory casts its session supplier to SessionProvider3 in the same
		// way.
		this.sessionProvider = new SessionProvider3(moduleConfig);
		// networkFactoryProvider reads contextProvider and sessionProvider, so both are assigned
		// before it.
		this.networkFactoryProvider = new NetworkFactory(contextProvider, sessionProvider);
		// dispatchProvider and defaultNetworkProvider both take Defaults6.DEFAULT and
		// networkFactoryProvider; resultCallbackProvider then needs both of them and the
		// scheduler.
		this.dispatchProvider = LazyValue.asLazyProvider(new DispatchFactory(cacheProvider, Defaults6.DEFAULT, networkFactoryProvider));
		this.defaultNetworkProvider = new DefaultNetworkProvider(Defaults6.DEFAULT, networkFactoryProvider);
		// ServiceHolder8.INSTANCE is the shared ObjectProvider that scheduledExecutorProvider
		// builds on; getScheduledExecutor and newDelayedTimer cast that executor's result to
		// ScheduledExecutorService.
		this.timerProvider = LazyValue.asLazyProvider(ServiceHolder8.INSTANCE);
		this.scheduledExecutorProvider = LazyValue.asLazyProvider(new SchedulerFactory5(timerProvider));
		this.schedulerProvider = scheduledExecutorProvider;
		// This is the one ResultCallback10 binding. sessionSourceProvider and jsonProvider alias
		// it, and dataProvider, pushHandlerProvider and moduleFactoryProvider take it.
		// getResultCallback casts its result.
		this.resultCallbackProvider = LazyValue.asLazyProvider(new SchedulerProvider2(dispatchProvider, defaultNetworkProvider, scheduledExecutorProvider));
		// A single executor binding sits behind getExecutor and six alias fields, so every one of
		// those names reads the same provider object.
		this.executorProvider = LazyValue.asLazyProvider(new MainThreadProvider());
		this.stateProvider = executorProvider;
		this.tabConfigProvider = executorProvider;
		this.tabRegistryProvider = executorProvider;
		this.featureFlagsProvider = executorProvider;
		this.downloadTargetProvider = executorProvider;
		this.processProvider = executorProvider;
		// permissionsProvider is set by its field initializer, which has already run, so this
		// alias receives that ofNullable(null) provider object rather than a null reference.
		this.ttsSourceProvider = permissionsProvider;
		// A lazy clock binding; many factories below take TimeWrapper.SYSTEM_PROVIDER directly
		// instead of this field.
		this.clockProvider = LazyValue.asLazyProvider(TimeWrapper.SYSTEM_PROVIDER);
		// newDelayedTimer casts this result to TimeSource. uploaderProvider, serviceProvider,
		// appInfoProvider, connectionProvider, serviceProvider2 and scheduledProvider also take
		// it.
		this.timeSourceProvider = LazyValue.asLazyProvider(new InstanceProvider2(emptyMarker8));
		this.bridgeProvider = new ProviderOfAdInfo(placeholder2, contextProvider);
		// sharedInstanceProvider also feeds taskProvider and uploaderProvider, and playerProvider
		// aliases it.
		this.sharedInstanceProvider = LazyValue.asLazyProvider(SharedInstances2.sharedInstance);
		// PairFactory takes bridgeProvider and sharedInstanceProvider. resultProvider,
		// engineProvider, runtimeProvider and pairedResultProvider all take pairProvider.
		this.pairProvider = LazyValue.asLazyProvider(new PairFactory(bridgeProvider, sharedInstanceProvider));
		this.resultProvider = LazyValue.asLazyProvider(new ResultFactory2(moduleConfig, pairProvider));
		// timedFactoryProvider and clientFactoryProvider both take only the system clock.
		this.timedFactoryProvider = LazyValue.asLazyProvider(new ProviderFactory12(TimeWrapper.SYSTEM_PROVIDER));
		this.weakRefProvider = new WeakReferenceProvider(moduleConfig);
		this.tokenProvider = LazyValue.asLazyProvider(new UserAgentFactory(moduleConfig));
		this.networkClientProvider = LazyValue.asLazyProvider(new NetworkClientFactory(TimeWrapper.SYSTEM_PROVIDER, sourceProvider, networkFactoryProvider, Defaults6.DEFAULT, contextProvider));
		// tokenProvider goes to two consumers: it is paired with networkClientProvider here and
		// with resultCallbackProvider in dataProvider.
		this.pairedProvider = LazyValue.asLazyProvider(new PairedProvider(tokenProvider, networkClientProvider));
		this.dataProvider = LazyValue.asLazyProvider(new ResultPairSupplier(tokenProvider, resultCallbackProvider));
		this.trackerSetProvider = LazyValue.asLazyProvider(new TrackerSetProvider(dataProvider, TimeWrapper.SYSTEM_PROVIDER));
		// instanceProvider wraps InstanceHolder3.instance and is read only by setProvider.
		this.instanceProvider = LazyValue.asLazyProvider(InstanceHolder3.instance);
		this.setProvider = LazyValue.asLazyProvider(new SetProvider10(instanceProvider, TimeWrapper.SYSTEM_PROVIDER));
		// SetUnion receives an empty list first and a two-entry list second, holding
		// trackerSetProvider then setProvider. The ArrayList is sized for exactly those two, and
		// listenableProvider wraps the union.
		List emptyProviders = Collections.emptyList();
		List collectionProviders = new ArrayList<>(2);
		collectionProviders.add(trackerSetProvider);
		collectionProviders.add(setProvider);
		this.unionProvider = new SetUnion(emptyProviders, collectionProviders);
		this.listenableProvider = new WrappedSetFactory(unionProvider);
		// The uploader binding reaches engineProvider, clientProvider, runtimeProvider,
		// contextUploaderProvider and sessionFactoryProvider, and getClearcutUploader casts its
		// result to ClearcutUploader.
		this.uploaderProvider = LazyValue.asLazyProvider(new UploaderFactory(contextProvider, sessionProvider, sharedInstanceProvider, timeSourceProvider, ConstantsHolder4.INSTANCE));
		// ExecutorBundleProvider takes ten providers in this order. Each must already be assigned,
		// so this line stays after uploaderProvider and listenableProvider.
		this.engineProvider = LazyValue.asLazyProvider(new ExecutorBundleProvider(executorProvider, contextProvider, weakRefProvider, TimeWrapper.SYSTEM_PROVIDER, pairProvider, scheduledExecutorProvider, pairedProvider, sessionProvider, listenableProvider, uploaderProvider));
		// configProvider reads placeholder2, the same argument bridgeProvider takes.
		this.configProvider = LazyValue.asLazyProvider(new ConfigProvider5(placeholder2));
		this.clientFactoryProvider = LazyValue.asLazyProvider(new ClientFactory2(TimeWrapper.SYSTEM_PROVIDER));
		// requestProvider is read by both nativeAdLoaderProvider and sensorRecorderProvider.
		this.requestProvider = LazyValue.asLazyProvider(new OverlayControllerFactory(contextProvider, sessionProvider));
		this.contextBoundProvider = LazyValue.asLazyProvider(new MotionMonitorProvider(contextProvider));
		this.secondaryContextProvider = LazyValue.asLazyProvider(new ContextProvider7(contextProvider));
		this.taskProvider = LazyValue.asLazyProvider(new TaskFactory6(engineProvider, sharedInstanceProvider));
		this.nativeAdLoaderProvider = LazyValue.asLazyProvider(new NativeAdLoaderFactory(contextProvider, weakRefProvider, requestProvider, ConstantsHolder3.INSTANCE, TimeWrapper.SYSTEM_PROVIDER));
		// Unwrapped, like contextProvider and sessionProvider, and read by sensorRecorderProvider.
		this.sdkVersionProvider = new LiteSdkVersionProvider(moduleConfig, contextProvider);
		// Takes eight inputs, most built in the lines just above it; getSensorRecorder casts the
		// result to SensorRecorder.
		this.sensorRecorderProvider = LazyValue.asLazyProvider(new ComponentProvider5(requestProvider, contextBoundProvider, secondaryContextProvider, contextProvider, sessionProvider, taskProvider, nativeAdLoaderProvider, sdkVersionProvider));
		// A separate ModuleProvider over the same moduleConfig from the one moduleInstanceProvider
		// wraps. This one is unwrapped, typed Provider5, and taken by runtimeProvider.
		this.engineOwnerProvider = new ModuleProvider(moduleConfig);
		this.constantsProvider = LazyValue.asLazyProvider(new AjProvider());
		// Takes thirteen inputs, which is why it comes after sensorRecorderProvider and
		// engineOwnerProvider; getRuntime casts its result to AppRuntime.
		this.runtimeProvider = LazyValue.asLazyProvider(new RuntimeFactory(contextProvider, sessionProvider, pairProvider, resultProvider, timedFactoryProvider, engineProvider, configProvider, clientFactoryProvider, sensorRecorderProvider, engineOwnerProvider, uploaderProvider, bridgeProvider, constantsProvider));
		// Gives factories this module as a provider; validatedProvider and adSignalProvider read
		// the module through it.
		this.componentRef = ValueProviders.of(self);
		// moduleFactoryProvider, adSignalProvider and singleSourceProvider take this binding, and
		// playbackSourceProvider aliases it.
		this.moduleDataProvider = LazyValue.asLazyProvider(new ClickUrlRewriterFactory(moduleConfig));
		this.playbackSourceProvider = moduleDataProvider;
		// serviceSupplierProvider is built directly from configHolder, as are runtimeFactory,
		// configEntryProvider and valueFactoryProvider.
		this.serviceSupplierProvider = new ServiceSupplierA(configHolder);
		// contextFactoryProvider, clientProvider and networkContextProvider are each read by
		// moduleFactoryProvider and copied by an alias below.
		this.contextFactoryProvider = LazyValue.asLazyProvider(new ContextFactory4(contextProvider, TimeWrapper.SYSTEM_PROVIDER));
		this.clientProvider = LazyValue.asLazyProvider(new ClientFactory(contextProvider, TimeWrapper.SYSTEM_PROVIDER, sourceProvider, uploaderProvider));
		this.networkContextProvider = LazyValue.asLazyProvider(new ContextProvider13(networkClientProvider, TimeWrapper.SYSTEM_PROVIDER));
		// These aliases must follow the three providers and resultCallbackProvider that they copy.
		this.notificationSourceProvider = contextFactoryProvider;
		this.notificationTargetProvider = clientProvider;
		this.actionTargetProvider = networkContextProvider;
		this.sessionSourceProvider = resultCallbackProvider;
		// Needs contextFactoryProvider, networkContextProvider and resultCallbackProvider, so it
		// sits after them; getPushNotificationHandler casts its result.
		this.pushHandlerProvider = LazyValue.asLazyProvider(new SessionManagerProvider(contextProvider, contextFactoryProvider, sourceProvider, networkContextProvider, resultCallbackProvider));
		// singleSourceProvider wraps moduleDataProvider and is read by moduleFactoryProvider and
		// adSignalProvider, and layoutProvider aliases it.
		this.singleSourceProvider = LazyValue.asLazyProvider(new SingleProvider(moduleDataProvider));
		// Takes twelve inputs. SharedInstances3.instance goes in directly rather than through a
		// field of this module, and objectPoolProvider builds on the result.
		this.moduleFactoryProvider = LazyValue.asLazyProvider(new ModuleFactory(contextProvider, executorProvider, moduleDataProvider, sessionProvider, serviceSupplierProvider, SharedInstances3.instance, contextFactoryProvider, clientProvider, networkContextProvider, resultCallbackProvider, pushHandlerProvider, singleSourceProvider));
		this.objectPoolProvider = LazyValue.asLazyProvider(new ServiceFactory5(moduleFactoryProvider, TimeWrapper.SYSTEM_PROVIDER));
		// Unwrapped, built over the scheduled executor, and consumed only by adSignalProvider.
		this.executorSupplierProvider = new ExecutorSupplier2(scheduledExecutorProvider);
		// Receives this module through componentRef, along with objectPoolProvider and
		// executorSupplierProvider, which are built first. getAdSignalManager casts the result to
		// AdSignalManager.
		this.adSignalProvider = LazyValue.asLazyProvider(new ServiceFactory(componentRef, contextProvider, moduleDataProvider, objectPoolProvider, TimeWrapper.SYSTEM_PROVIDER, scheduledExecutorProvider, networkClientProvider, clientProvider, sessionProvider, executorSupplierProvider, singleSourceProvider));
		// Reads networkClientProvider only; getSignalCache casts its result to SignalCache.
		this.signalCacheProvider = LazyValue.asLazyProvider(new CacheFactory(networkClientProvider));
		// getDefaultSet casts this result to DefaultSet.
		this.defaultSetProvider = LazyValue.asLazyProvider(DefaultSetHolder.INSTANCE);
		this.prefsProvider = LazyValue.asLazyProvider(new PrefsProvider(contextProvider));
		// moduleInstanceProvider is shared by referenceProvider and configProvider2, and both of
		// them also take moduleConfig itself.
		this.moduleInstanceProvider = LazyValue.asLazyProvider(new ModuleProvider(moduleConfig));
		this.referenceProvider = new ReferenceProvider(moduleConfig, moduleInstanceProvider);
		this.serviceProvider = LazyValue.asLazyProvider(new ServiceProvider2(timeSourceProvider));
		this.configProvider2 = new ModuleReferenceProvider(moduleConfig, moduleInstanceProvider);
		this.downloadSourceProvider = configProvider2;
		this.sharedConstantsProvider = LazyValue.asLazyProvider(SharedConstants.sharedInstance);
		this.callbacksProvider = LazyValue.asLazyProvider(Callbacks.INSTANCE);
		// adServiceProvider stays unwrapped; appInfoProvider reads it together with
		// timeSourceProvider.
		this.adServiceProvider = new AdServiceFactory2(TimeWrapper.SYSTEM_PROVIDER, contextProvider);
		this.appInfoProvider = LazyValue.asLazyProvider(new AppInfoFactory(adServiceProvider, timeSourceProvider));
		this.appDefaultsProvider = LazyValue.asLazyProvider(AppDefaultsHolder.INSTANCE);
		// contextProvider2 is a ContextFactory over the clock and contextProvider, distinct from
		// contextProvider itself; connectionProvider reads it.
		this.contextProvider2 = new ContextFactory(TimeWrapper.SYSTEM_PROVIDER, contextProvider);
		this.connectionProvider = LazyValue.asLazyProvider(new ConnectionProvider(contextProvider2, timeSourceProvider));
		this.serviceProvider2 = LazyValue.asLazyProvider(new ServiceProvider7(timeSourceProvider));
		// contextValueProvider, derivedContextProvider and boundContextProvider each take only
		// contextProvider.
		this.contextValueProvider = new ProviderFactory13(contextProvider);
		this.sharedProvider2 = LazyValue.asLazyProvider(SharedInstanceHolder2.INSTANCE);
		this.runtimeFactory = new ValueFactoryImpl(configHolder);
		this.pairedResultProvider = LazyValue.asLazyProvider(new ProviderFactory19(moduleConfig, pairProvider));
		// validatedProvider gets moduleConfig and componentRef, and localeProvider aliases it.
		this.validatedProvider = new ValidatedProvider(moduleConfig, componentRef);
		this.contextUploaderProvider = new ContextUploaderProvider(contextProvider, uploaderProvider);
		// instanceHolder is copied into formatterProvider at the end of the body.
		this.instanceHolder = LazyValue.asLazyProvider(InstanceHolder.INSTANCE);
		this.componentSourceProvider = new SourceProvider(this);
		this.itemFactoryProvider = new ItemFactory4(this);
		this.configEntryProvider = new ConfigEntryProvider(configHolder);
		this.sessionFactoryProvider = LazyValue.asLazyProvider(new SessionProvider(placeholder, contextProvider, sessionProvider, uploaderProvider));
		this.valueFactoryProvider = new ValueFactory(configHolder);
		// scheduledProvider pairs the scheduled executor with timeSourceProvider, the same two
		// inputs newDelayedTimer reads.
		this.scheduledProvider = new ScheduledProvider(scheduledExecutorProvider, timeSourceProvider);
		// Assigned in the body rather than by an initializer, yet, like the other ofNullable(null)
		// fields, it provides no value.
		this.serviceHolderProvider = ValueProviders.ofNullable(null);
		this.factoryHolderProvider = LazyValue.asLazyProvider(FactoryHolder2.instance);
		this.derivedContextProvider = LazyValue.asLazyProvider(new ContextFactory2(contextProvider));
		this.registryProvider = LazyValue.asLazyProvider(RegistryHolder2.INSTANCE);
		this.boundContextProvider = LazyValue.asLazyProvider(new ContextProvider5(contextProvider));
		// These are the final aliases. actionSourceProvider is a field initializer and is already
		// set, and each other source was assigned above, so these copy assigned provider objects.
		this.eventLoggerProvider = actionSourceProvider;
		this.playerProvider = sharedInstanceProvider;
		this.jsonProvider = resultCallbackProvider;
		this.localeProvider = validatedProvider;
		this.formatterProvider = instanceHolder;
		this.layoutProvider = singleSourceProvider;
	}

	@Override
	public final AppComponentBuilder newAppComponentBuilder() {
		// Each builder method returns a new object on every call and hands it self; nothing is
		// cached between calls.
		return new AppComponentBuilder(self);
	}

	@Override
	public final Executor getExecutor() {
		// The cast happens on each call, so a binding that yields another type fails here with
		// ClassCastException, not during construction.
		return (Executor) executorProvider.get();
	}

	@Override
	public final ScheduledExecutorService getScheduledExecutor() {
		// Follows the same cast rule as getExecutor; newDelayedTimer reads this provider too.
		return (ScheduledExecutorService) scheduledExecutorProvider.get();
	}

	@Override
	public final AppRuntime getRuntime() {
		return (AppRuntime) runtimeProvider.get();
	}

	@Override
	public final ComponentBuilder3 newComponentBuilder3() {
		return new ComponentBuilder3(self);
	}

	@Override
	public final ComponentBuilder2 newComponentBuilder2() {
		return new ComponentBuilder2(self);
	}

	@Override
	public final DelayedTimer newDelayedTimer() {
		// Reads both providers on every call and builds a new DelayedTimer. Timers share the
		// scheduler and time source only as far as those providers return the same objects.
		ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) scheduledExecutorProvider.get();
		TimeSource timeSource = (TimeSource) timeSourceProvider.get();
		return new DelayedTimer(scheduledExecutorService, timeSource);
	}

	@Override
	public final SecondaryComponentBuilder newSecondaryComponentBuilder() {
		return new SecondaryComponentBuilder(self);
	}

	@Override
	public final ComponentBuilder4 newComponentBuilder4() {
		return new ComponentBuilder4(self);
	}

	@Override
	public final ComponentHolder2 newComponentHolder2() {
		return new ComponentHolder2(self);
	}

	@Override
	public final SensorRecorder getSensorRecorder() {
		// The sensor recorder, push handler and native ad loader getters each cast the provider
		// result; getNativeAdLoader returns it as an EventSink.
		return (SensorRecorder) sensorRecorderProvider.get();
	}

	@Override
	public final PushNotificationHandler getPushNotificationHandler() {
		return (PushNotificationHandler) pushHandlerProvider.get();
	}

	@Override
	public final EventSink getNativeAdLoader() {
		return (EventSink) nativeAdLoaderProvider.get();
	}

	@Override
	public final SignalCache getSignalCache() {
		return (SignalCache) signalCacheProvider.get();
	}

	@Override
	public final ComponentBuilder newComponentBuilder() {
		return new ComponentBuilder(self);
	}

	@Override
	public final AppComponent8 newScanner(ManifestInfo keyIndex) {
		// Unlike the other new methods, this one also passes its ManifestInfo argument into the
		// AppComponent8.
		return new AppComponent8(self, keyIndex);
	}

	@Override
	public final AdSignalManager getAdSignalManager() {
		return (AdSignalManager) adSignalProvider.get();
	}

	@Override
	public final ModuleContextHolder newAppContextHolder() {
		return new ModuleContextHolder(self);
	}

	@Override
	public final ObjectPool getObjectPool() {
		// objectPoolProvider is the same binding that adSignalProvider takes.
		return (ObjectPool) objectPoolProvider.get();
	}

	@Override
	public final AppComponentBuilder2 newAppComponentBuilder2() {
		return new AppComponentBuilder2(self);
	}

	@Override
	public final AppConfig newAppConfig() {
		return new AppConfig(self);
	}

	@Override
	public final ModuleBuilder newModuleBuilder() {
		return new ModuleBuilder(self);
	}

	@Override
	public final DefaultSet getDefaultSet() {
		return (DefaultSet) defaultSetProvider.get();
	}

	@Override
	public final ClearcutUploader getClearcutUploader() {
		// This is the uploader binding that many factories above also receive.
		return (ClearcutUploader) uploaderProvider.get();
	}

	@Override
	public final ResultCallback10 getResultCallback() {
		// Returns the same binding exposed as sessionSourceProvider and jsonProvider.
		return (ResultCallback10) resultCallbackProvider.get();
	}
}
