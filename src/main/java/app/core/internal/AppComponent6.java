/*
 * Builds a graph of Provider5 objects in the constructor, then hands out finished objects through
 * the overridden getters. The constructor takes shared providers from a CoreModule and a
 * DataModule and combines them with host-specific factories from HostFactory and values from
 * ContextHolder. It assigns each field in dependency order, so every factory receives providers
 * that already exist. Some factories are wrapped with LazyValue.of and others are stored as they
 * are, and SetUnion gathers several sources and binding providers into one provider that a
 * registry or aggregate factory consumes. The getters mostly call get() on these fields and cast
 * the result, while getSessionConfig assembles a SessionComponent from many of them plus direct
 * ContextHolder and DataModule values.
 */
package app.core.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and public, and each is assigned exactly once in the constructor, so one
 * instance holds a single fixed graph.
 */
public final class AppComponent6 extends ComponentBase {
    public final CoreModule coreModule;
    public final DataModule dataModule;
    /**
     * One SessionStore per component, passed to SessionDataFactory, SessionDoneSourceFactory and
     * SessionTokenSourceFactory, so those three work on the same store instance.
     */
    public final SessionStore sessionStore;
    /**
     * Only EventSettingsFactory receives this bus.
     */
    public final EventBus eventBus;
    /**
     * Supplies the target, client info, client name and device info read in getSessionConfig, and
     * backs the context, client options, client state and client limits factories.
     */
    public final ContextHolder contextHolder;
    /**
     * Passed as "host" to many factories in the constructor, and read directly in getSessionConfig
     * for its map receiver, ad config and policy entries.
     */
    public final HostFactory hostFactory;
    /**
     * Cache and timer stores are created here and given only to CacheControllerFactory and
     * TimerControllerFactory respectively.
     */
    public final CacheStore cacheStore;
    public final TimerStore timerStore;
    /**
     * Built directly from the ContextHolder without LazyValue.of, and reused under the local names
     * componentContext, matcherContext and workComponentContext by many later factories.
     */
    public final Provider5 contextProvider;
    public final Provider5 connectionProvider;
    public final Provider5 sessionDataProvider;
    public final Provider5 configProvider;
    public final Provider5 packageInfoProvider;
    public final Provider5 installInfoProvider;
    public final Provider5 installStoreProvider;
    public final Provider5 installCheckerProvider;
    public final Provider5 installManagerProvider;
    public final Provider5 installSettingsProvider;
    public final Provider5 hostIdentityProvider;
    public final Provider5 identityEventsProvider;
    public final Provider5 eventSettingsProvider;
    public final Provider5 settingsSetProvider;
    public final Provider5 settingsProvider;
    public final Provider5 taskSourceProvider;
    public final Provider5 taskEventSourceProvider;
    public final Provider5 clientOptionsProvider;
    public final Provider5 clientStateProvider;
    public final Provider5 trackingIdProvider;
    public final Provider5 navigationStateProvider;
    public final Provider5 navigatorProvider;
    public final Provider5 accountManagerProvider;
    public final Provider5 hostSubmissionProvider;
    public final Provider5 requestBuilderProvider;
    public final Provider5 requestEventSourceProvider;
    public final Provider5 bridgeClientProvider;
    public final Provider5 bridgeEventSourceProvider;
    public final Provider5 apiClientProvider;
    public final Provider5 apiServiceProvider;
    public final Provider5 apiProfileSourceProvider;
    public final Provider5 taskProfileSourceProvider;
    public final Provider5 taskMatcherProvider;
    public final Provider5 matcherSetProvider;
    public final Provider5 matcherRegistryProvider;
    public final Provider5 matcherProfileSourceProvider;
    public final Provider5 requestProfileSourceProvider;
    public final Provider5 installProfileBindingsProvider;
    public final Provider5 schedulerProvider;
    public final Provider5 schedulerProfileSourceProvider;
    public final Provider5 profileSetProvider;
    public final Provider5 profileProvider;
    public final Provider5 clientLimitsProvider;
    public final Provider5 playbackPolicyProvider;
    public final Provider5 policyEventBindingsProvider;
    public final Provider5 hostRulesProvider;
    public final Provider5 hostRuleDefaultsProvider;
    public final Provider5 ruleStoreProvider;
    public final Provider5 ruleEventSourceProvider;
    public final Provider5 eventSetProvider;
    public final Provider5 eventRegistryProvider;
    public final Provider5 apiRepositorySourceProvider;
    public final Provider5 taskRepositorySourceProvider;
    public final Provider5 endpointResolverProvider;
    public final Provider5 endpointRepositoryBindingsProvider;
    public final Provider5 requestRepositorySourceProvider;
    public final Provider5 repositorySetProvider;
    public final Provider5 repositoryProvider;
    public final Provider5 requestReportSourceProvider;
    public final Provider5 reportSetProvider;
    public final Provider5 reportListenerProvider;
    public final Provider5 sessionAccountProvider;
    public final Provider5 accountSourceProvider;
    public final Provider5 accountSetProvider;
    public final Provider5 accountInfoProvider;
    public final Provider5 taskHandlerSourceProvider;
    public final Provider5 handlerSetProvider;
    public final Provider5 handlerRegistryProvider;
    public final Provider5 sessionDoneSourceProvider;
    public final Provider5 requestDoneSourceProvider;
    public final Provider5 schedulerDoneSourceProvider;
    public final Provider5 hostDoneSourceProvider;
    public final Provider5 doneSetProvider;
    public final Provider5 doneNotifierProvider;
    public final Provider5 listenerProvider;
    public final Provider5 sessionTokenSourceProvider;
    public final Provider5 taskTokenSourceProvider;
    public final Provider5 installTokenBindingsProvider;
    public final Provider5 schedulerTokenSourceProvider;
    public final Provider5 tokenSetProvider;
    public final Provider5 tokensProvider;
    public final Provider5 actionSetProvider;
    public final Provider5 actionRegistryProvider;
    public final Provider5 apiComponentSourceProvider;
    public final Provider5 policyComponentBindingsProvider;
    public final Provider5 componentSetProvider;
    public final Provider5 componentRegistryProvider;
    public final Provider5 taskJobSourceProvider;
    public final Provider5 requestJobSourceProvider;
    public final Provider5 policyJobBindingsProvider;
    public final Provider5 valueEntryProvider;
    public final Provider5 valueJobSourceProvider;
    public final Provider5 jobSetProvider;
    public final Provider5 jobQueueProvider;
    public final Provider5 apiJobSourceProvider;
    public final Provider5 apiJobSetProvider;
    public final Provider5 taskSupplierProvider;
    public final Provider5 settingsWatcherProvider;
    public final Provider5 settingsWatchBindingsProvider;
    public final Provider5 valueWatchSourceProvider;
    public final Provider5 watchSetProvider;
    public final Provider5 watcherRegistryProvider;
    public final Provider5 featuresProvider;
    public final Provider5 installWorkBindingsProvider;
    public final Provider5 policyWorkBindingsProvider;
    public final Provider5 workSetProvider;
    public final Provider5 workManagerProvider;
    public final Provider5 timerControllerProvider;
    public final Provider5 cacheControllerProvider;
    public final Provider5 hostObserverSourceProvider;
    public final Provider5 observerSetProvider;
    public final Provider5 observerRegistryProvider;
    public final Provider5 preferencesProvider;

    /**
     * Wires the whole graph, and no provider has get() called on it here, so objects behind the
     * factories are only requested later by the getters.
     */
    public AppComponent6(CoreModule core, DataModule data, ContextHolder holder, HostFactory host) {
        coreModule = core;
        dataModule = data;
        sessionStore = new SessionStore();
        eventBus = new EventBus();
        contextHolder = holder;
        hostFactory = host;
        cacheStore = new CacheStore();
        timerStore = new TimerStore();
        // Because the fields are final, a later line may read a field only after the line that
        // assigns it. The statements therefore follow the dependencies, and moving one above a
        // provider it reads would not compile.
        contextProvider = new ContextFactory(holder);
        Provider5 appContext = data.appContextProvider;
        Provider5 connectivity = core.connectivityProvider;
        // Combines the application context from DataModule with the component context and the
        // CoreModule connectivity provider; the result feeds both the session data and the session
        // done sources.
        connectionProvider = LazyValue.of(new ConnectionFactory(appContext, contextProvider, connectivity));
        sessionDataProvider = LazyValue.of(new SessionDataFactory(sessionStore, connectionProvider));
        Provider5 configSource = core.configSourceProvider;
        configProvider = LazyValue.of(new ConfigFactory(configSource));
        packageInfoProvider = LazyValue.of(new PackageInfoFactory(contextProvider));
        Provider5 clock = core.clockProvider;
        // TimeSources.DEFAULT, DispatchPolicies.DEFAULT and ExecutorSources.DEFAULT are shared
        // constants handed into the factories, not providers.
        TimeSource timeSource = TimeSources.DEFAULT;
        installInfoProvider = LazyValue.of(new InstallInfoFactory(clock, packageInfoProvider, timeSource));
        Provider5 application = core.applicationProvider;
        installStoreProvider = LazyValue.of(new InstallStoreFactory(application, installInfoProvider));
        DispatchPolicy dispatchPolicy = DispatchPolicies.DEFAULT;
        // The install checker reads the install info and config providers, so both must already be
        // assigned above.
        installCheckerProvider = LazyValue.of(new InstallCheckerFactory(installInfoProvider, configProvider, dispatchPolicy));
        Provider5 storage = core.storageProvider;
        Provider5 worker = core.workerProvider;
        // The install manager draws on config, install store, storage, install checker and worker.
        // Its provider is reused by the install settings, profile, token and work bindings and by
        // PreferencesFactory.
        installManagerProvider = LazyValue.of(new InstallManagerFactory(configProvider, installStoreProvider, storage, installCheckerProvider, worker));
        ExecutorSource defaultExecutors = ExecutorSources.DEFAULT;
        installSettingsProvider = LazyValue.of(new InstallSettingsFactory(installManagerProvider, defaultExecutors, packageInfoProvider));
        // These three host-based factories are stored without LazyValue.of; the event settings one
        // needs both the bus and the identity events provider built just before.
        hostIdentityProvider = new HostIdentityFactory(host);
        identityEventsProvider = new IdentityEventsFactory(hostIdentityProvider);
        eventSettingsProvider = new EventSettingsFactory(eventBus, identityEventsProvider);
        int mode = ProviderSet.MODE;
        // The capacities match what is added: two single providers (session data, event settings)
        // and three grouped ones (two DataModule settings bindings and the install settings).
        // SetUnion receives the single-provider list first and the grouped list second.
        ArrayList settingsItems = new ArrayList<>(2);
        ArrayList settingsGroups = new ArrayList<>(3);
        settingsGroups.add(data.settingsBindingsProvider);
        settingsGroups.add(data.extraSettingsBindingsProvider);
        settingsItems.add(sessionDataProvider);
        settingsGroups.add(installSettingsProvider);
        settingsItems.add(eventSettingsProvider);
        settingsSetProvider = new SetUnion(settingsItems, settingsGroups);
        // settingsProvider is read by getSessionConfig, getSettings and SettingsWatcherFactory.
        settingsProvider = LazyValue.of(new SettingsFactory(settingsSetProvider));
        // The shared INSTANCE factory is wrapped here, and this one provider feeds the task event,
        // profile, matcher, repository, handler, token and job sources.
        taskSourceProvider = LazyValue.of(TaskSourceFactory.INSTANCE);
        // appModule, and later schedulerModule, policyModule, repositoryModule, jobModule,
        // timerModule and preferencesModule, are all the same CoreModule as coreModule.
        // requestData, hostData, workData and preferencesData likewise all refer to dataModule.
        CoreModule appModule = coreModule;
        Provider5 taskStorage = appModule.storageProvider;
        taskEventSourceProvider = LazyValue.of(new TaskEventSourceFactory(taskSourceProvider, taskStorage));
        clientOptionsProvider = new ClientOptionsFactory(holder);
        clientStateProvider = new ClientStateFactory(holder);
        Provider5 trackingApplication = appModule.applicationProvider;
        trackingIdProvider = LazyValue.of(new TrackingIdFactory(trackingApplication));
        navigationStateProvider = LazyValue.of(NavigationStateFactory.INSTANCE);
        Provider5 navigatorApplication = appModule.applicationProvider;
        Provider5 navigation = appModule.navigationProvider;
        Provider5 route = appModule.routeProvider;
        Provider5 navigatorDispatcher = appModule.dispatcherProvider;
        // Needs the tracking id and navigation state providers created just above. The navigation
        // state provider is also passed to PreferencesFactory at the end.
        navigatorProvider = LazyValue.of(new NavigatorFactory(navigatorApplication, navigation, trackingIdProvider, navigationStateProvider, defaultExecutors, route, navigatorDispatcher));
        Provider5 account = appModule.accountProvider;
        Provider5 session = appModule.sessionProvider;
        Provider5 componentContext = contextProvider;
        DataModule requestData = dataModule;
        Provider5 keyStore = requestData.keyStoreProvider;
        // Combines CoreModule account and session with the component context, client state,
        // navigator and the DataModule key store. The requestBuilderProvider below depends on it.
        accountManagerProvider = LazyValue.of(new AccountManagerFactory(account, session, componentContext, clientStateProvider, navigatorProvider, keyStore));
        hostSubmissionProvider = new HostSubmissionFactory(host);
        Provider5 requestApplication = appModule.applicationProvider;
        Provider5 requestStorage = appModule.storageProvider;
        Provider5 requestDispatcher = appModule.dispatcherProvider;
        Provider5 installation = requestData.installationProvider;
        Provider5 analytics = appModule.analyticsProvider;
        Provider5 locale = requestData.localeProvider;
        Provider5 consent = appModule.consentProvider;
        Provider5 taskSource = taskSourceProvider;
        Provider5 requestKeyStore = requestData.keyStoreProvider;
        Provider5 version = requestData.versionProvider;
        Provider5 clientOptions = clientOptionsProvider;
        // Takes fifteen providers and values in a fixed order. The request event, profile,
        // repository, report, done and job sources below are each built from this provider plus
        // the executors, so it sits upstream of most of the sets.
        requestBuilderProvider = LazyValue.of(new RequestBuilderFactory(requestApplication, defaultExecutors, requestStorage, requestDispatcher, clientOptionsProvider, componentContext, installation, accountManagerProvider, hostSubmissionProvider, hostIdentityProvider, analytics,
                locale, consent, requestKeyStore, version));
        ExecutorSource executors;
        // The assignment inside the argument makes executors name the same ExecutorSource as
        // defaultExecutors from here on.
        requestEventSourceProvider = new RequestEventSourceFactory(requestBuilderProvider, executors = defaultExecutors);
        Provider5 bridge = appModule.bridgeProvider;
        bridgeClientProvider = LazyValue.of(new BridgeClientFactory(componentContext, bridge));
        bridgeEventSourceProvider = new BridgeEventSourceFactory(bridgeClientProvider, executors);
        Provider5 apiApplication = appModule.applicationProvider;
        Provider5 httpClient = appModule.httpClientProvider;
        Provider5 user = appModule.userProvider;
        Provider5 apiAccount = appModule.accountProvider;
        // The API client and API service providers are consumed together, in the order (client,
        // executors, service), by the API profile, repository, component and job source factories.
        apiClientProvider = LazyValue.of(new ApiClientFactory(apiApplication, httpClient, user, clientOptions, componentContext, apiAccount));
        Provider5 serviceApplication = appModule.applicationProvider;
        Provider5 serviceHttpClient = appModule.httpClientProvider;
        Provider5 serviceAccount = appModule.accountProvider;
        Provider5 logger = appModule.loggerProvider;
        Provider5 buildInfo = requestData.buildInfoProvider;
        apiServiceProvider = LazyValue.of(new ApiServiceFactory(serviceApplication, serviceHttpClient, clientOptions, componentContext, serviceAccount, logger, buildInfo));
        apiProfileSourceProvider = LazyValue.of(new ApiProfileSourceFactory(apiClientProvider, executors, apiServiceProvider));
        Provider5 profileStorage = appModule.storageProvider;
        Provider5 tasks;
        taskProfileSourceProvider = LazyValue.of(new TaskProfileSourceFactory(tasks = taskSource, profileStorage));
        Provider5 matcherStorage = appModule.storageProvider;
        taskMatcherProvider = LazyValue.of(new TaskMatcherFactory(tasks, matcherStorage));
        // One single provider (the task matcher) and one grouped provider from DataModule,
        // matching the capacity 1 of each list.
        ArrayList matcherItems = new ArrayList<>(1);
        ArrayList matcherGroups = new ArrayList<>(1);
        matcherGroups.add(dataModule.matcherBindingsProvider);
        matcherItems.add(taskMatcherProvider);
        matcherSetProvider = new SetUnion(matcherItems, matcherGroups);
        Provider5 matcherContext = contextProvider;
        matcherRegistryProvider = LazyValue.of(new MatcherRegistryFactory(matcherSetProvider, matcherContext));
        matcherProfileSourceProvider = new MatcherProfileSourceFactory(matcherRegistryProvider, executors);
        requestProfileSourceProvider = new RequestProfileSourceFactory(requestBuilderProvider, executors);
        installProfileBindingsProvider = LazyValue.of(new InstallProfileBindingsFactory(installManagerProvider, executors, packageInfoProvider));
        CoreModule schedulerModule = coreModule;
        Provider5 schedulerApplication = schedulerModule.applicationProvider;
        Provider5 schedulerClock = schedulerModule.clockProvider;
        IdGenerator idGenerator;
        IdGenerator sharedIdGenerator = idGenerator = IdGenerators.DEFAULT;
        schedulerProvider = LazyValue.of(new SchedulerFactory(schedulerApplication, hostIdentityProvider, matcherContext, schedulerClock, idGenerator));
        // The scheduler provider is reused by the scheduler profile, done and token sources, each
        // paired with the host.
        schedulerProfileSourceProvider = new SchedulerProfileSourceFactory(host, schedulerProvider);
        // Seven single providers (two from DataModule, then the API, task, matcher, request and
        // scheduler sources) and three grouped ones (two from DataModule plus the install profile
        // bindings), matching capacities 7 and 3.
        ArrayList profileItems = new ArrayList<>(7);
        ArrayList profileGroups = new ArrayList<>(3);
        profileItems.add(dataModule.profileSourceProvider);
        profileItems.add(dataModule.extraProfileSourceProvider);
        profileGroups.add(dataModule.profileBindingsProvider);
        profileGroups.add(dataModule.extraProfileBindingsProvider);
        profileItems.add(apiProfileSourceProvider);
        profileItems.add(taskProfileSourceProvider);
        profileItems.add(matcherProfileSourceProvider);
        profileItems.add(requestProfileSourceProvider);
        profileGroups.add(installProfileBindingsProvider);
        profileItems.add(schedulerProfileSourceProvider);
        profileSetProvider = new SetUnion(profileItems, profileGroups);
        profileProvider = LazyValue.of(new ProfileFactory(profileSetProvider));
        clientLimitsProvider = new ClientLimitsFactory(holder);
        CoreModule policyModule = coreModule;
        Provider5 policyDispatcher = policyModule.dispatcherProvider;
        // The policy reads profileProvider, so it depends on the whole profile set above. The
        // policy in turn feeds the event, component, job and work bindings and the host entries
        // built in getSessionConfig.
        playbackPolicyProvider = LazyValue.of(new PlaybackPolicyFactory(profileProvider, contextProvider, policyDispatcher, executors, clientLimitsProvider));
        policyEventBindingsProvider = new PolicyEventBindingsFactory(host, playbackPolicyProvider);
        Provider5 rulesApplication = policyModule.applicationProvider;
        Provider5 rulesEnvironment = dataModule.environmentSettingsProvider;
        hostRulesProvider = new HostRulesFactory(host, rulesApplication, rulesEnvironment);
        hostRuleDefaultsProvider = new HostRuleDefaultsFactory(host);
        Provider5 storeApplication = policyModule.applicationProvider;
        Provider5 ruleSource = policyModule.ruleSourceProvider;
        ruleStoreProvider = LazyValue.of(new RuleStoreFactory(hostRulesProvider, storeApplication, ruleSource, hostRuleDefaultsProvider, sharedIdGenerator));
        ruleEventSourceProvider = new RuleEventSourceFactory(host, ruleStoreProvider, executors);
        // Six single providers (two from DataModule, then the task, request, bridge and rule
        // sources) and three grouped ones (two from DataModule plus the policy event bindings),
        // matching capacities 6 and 3.
        ArrayList eventItems = new ArrayList<>(6);
        ArrayList eventGroups = new ArrayList<>(3);
        eventItems.add(dataModule.eventSourceProvider);
        eventGroups.add(dataModule.eventBindingsProvider);
        eventGroups.add(dataModule.extraEventBindingsProvider);
        eventItems.add(dataModule.extraEventSourceProvider);
        eventItems.add(taskEventSourceProvider);
        eventItems.add(requestEventSourceProvider);
        eventItems.add(bridgeEventSourceProvider);
        eventGroups.add(policyEventBindingsProvider);
        eventItems.add(ruleEventSourceProvider);
        eventSetProvider = new SetUnion(eventItems, eventGroups);
        eventRegistryProvider = LazyValue.of(new EventRegistryFactory(eventSetProvider));
        apiRepositorySourceProvider = LazyValue.of(new ApiRepositorySourceFactory(apiClientProvider, executors, apiServiceProvider));
        CoreModule repositoryModule = coreModule;
        Provider5 repositoryStorage = repositoryModule.storageProvider;
        taskRepositorySourceProvider = LazyValue.of(new TaskRepositorySourceFactory(taskSourceProvider, repositoryStorage));
        Provider5 endpoint = repositoryModule.endpointProvider;
        Provider5 endpointEnvironment = dataModule.environmentSettingsProvider;
        endpointResolverProvider = LazyValue.of(new EndpointResolverFactory(endpoint, endpointEnvironment));
        endpointRepositoryBindingsProvider = LazyValue.of(new EndpointRepositoryBindingsFactory(endpointResolverProvider, executors));
        requestRepositorySourceProvider = new RequestRepositorySourceFactory(requestBuilderProvider, executors);
        // Five single providers (two from DataModule, then the API, task and request sources) and
        // three grouped ones (two from DataModule plus the endpoint bindings), matching capacities
        // 5 and 3.
        ArrayList repositoryItems = new ArrayList<>(5);
        ArrayList repositoryGroups = new ArrayList<>(3);
        repositoryItems.add(dataModule.repositorySourceProvider);
        repositoryItems.add(dataModule.extraRepositorySourceProvider);
        repositoryGroups.add(dataModule.repositoryBindingsProvider);
        repositoryGroups.add(dataModule.extraRepositoryBindingsProvider);
        repositoryItems.add(apiRepositorySourceProvider);
        repositoryItems.add(taskRepositorySourceProvider);
        repositoryGroups.add(endpointRepositoryBindingsProvider);
        repositoryItems.add(requestRepositorySourceProvider);
        repositorySetProvider = new SetUnion(repositoryItems, repositoryGroups);
        repositoryProvider = LazyValue.of(new RepositoryFactory(repositorySetProvider));
        requestReportSourceProvider = new RequestReportSourceFactory(requestBuilderProvider, executors);
        ArrayList reportItems = new ArrayList<>(1);
        ArrayList reportGroups = new ArrayList<>(1);
        reportGroups.add(dataModule.reportBindingsProvider);
        reportItems.add(requestReportSourceProvider);
        reportSetProvider = new SetUnion(reportItems, reportGroups);
        reportListenerProvider = LazyValue.of(new ReportListenerFactory(reportSetProvider));
        Provider5 accountSession = coreModule.sessionProvider;
        sessionAccountProvider = LazyValue.of(new SessionAccountFactory(contextProvider, accountSession));
        accountSourceProvider = new AccountSourceFactory(sessionAccountProvider, executors);
        ArrayList accountItems = new ArrayList<>(1);
        ArrayList accountGroups = new ArrayList<>(1);
        accountGroups.add(dataModule.accountBindingsProvider);
        accountItems.add(accountSourceProvider);
        accountSetProvider = new SetUnion(accountItems, accountGroups);
        // accountInfoProvider is what getCredentials returns.
        accountInfoProvider = LazyValue.of(new AccountInfoFactory(accountSetProvider));
        Provider5 handlerStorage = coreModule.storageProvider;
        taskHandlerSourceProvider = LazyValue.of(new TaskHandlerSourceFactory(taskSourceProvider, handlerStorage));
        ArrayList handlerItems = new ArrayList<>(1);
        ArrayList handlerGroups = new ArrayList<>(1);
        handlerGroups.add(dataModule.handlerBindingsProvider);
        handlerItems.add(taskHandlerSourceProvider);
        handlerSetProvider = new SetUnion(handlerItems, handlerGroups);
        handlerRegistryProvider = LazyValue.of(new HandlerRegistryFactory(handlerSetProvider));
        // Uses the same sessionStore and connectionProvider as sessionDataProvider, so session
        // data and session done values come from shared state.
        sessionDoneSourceProvider = LazyValue.of(new SessionDoneSourceFactory(sessionStore, connectionProvider));
        requestDoneSourceProvider = new RequestDoneSourceFactory(requestBuilderProvider, executors);
        schedulerDoneSourceProvider = new SchedulerDoneSourceFactory(host, schedulerProvider);
        DataModule hostData = dataModule;
        Provider5 hostContext = hostData.appContextProvider;
        Provider5 hostClock = coreModule.clockProvider;
        Provider5 hostEnvironment = hostData.environmentSettingsProvider;
        hostDoneSourceProvider = new HostDoneSourceFactory(host, hostContext, hostClock, contextProvider, hostEnvironment);
        // Eight single providers (four from DataModule, then the session, request, scheduler and
        // host done sources) and four grouped ones, all from DataModule, matching capacities 8 and
        // 4.
        ArrayList doneItems = new ArrayList<>(8);
        ArrayList doneGroups = new ArrayList<>(4);
        doneItems.add(dataModule.doneSourceProvider);
        doneGroups.add(dataModule.doneBindingsProvider);
        doneItems.add(dataModule.extraDoneSourceProvider);
        doneItems.add(dataModule.lateDoneSourceProvider);
        doneGroups.add(dataModule.extraDoneBindingsProvider);
        doneGroups.add(dataModule.lateDoneBindingsProvider);
        doneGroups.add(dataModule.finalDoneBindingsProvider);
        doneItems.add(dataModule.finalDoneSourceProvider);
        doneItems.add(sessionDoneSourceProvider);
        doneItems.add(requestDoneSourceProvider);
        doneItems.add(schedulerDoneSourceProvider);
        doneItems.add(hostDoneSourceProvider);
        doneSetProvider = new SetUnion(doneItems, doneGroups);
        // The done notifier is read in getSessionConfig and in both pipeline getters.
        doneNotifierProvider = LazyValue.of(new DoneNotifierFactory(doneSetProvider));
        // Built from the event registry, and in turn required by the session token source on the
        // next line, which fixes the order of these two lines.
        listenerProvider = LazyValue.of(new ListenerFactory(eventRegistryProvider));
        sessionTokenSourceProvider = new SessionTokenSourceFactory(sessionStore, listenerProvider);
        Provider5 tokenStorage = coreModule.storageProvider;
        taskTokenSourceProvider = LazyValue.of(new TaskTokenSourceFactory(taskSourceProvider, tokenStorage));
        installTokenBindingsProvider = LazyValue.of(new InstallTokenBindingsFactory(installManagerProvider, executors, packageInfoProvider));
        schedulerTokenSourceProvider = new SchedulerTokenSourceFactory(host, schedulerProvider);
        // Three single providers (session, task and scheduler token sources) and two grouped ones
        // (DataModule token bindings plus install token bindings), matching capacities 3 and 2.
        ArrayList tokenItems = new ArrayList<>(3);
        ArrayList tokenGroups = new ArrayList<>(2);
        tokenGroups.add(dataModule.tokenBindingsProvider);
        tokenItems.add(sessionTokenSourceProvider);
        tokenItems.add(taskTokenSourceProvider);
        tokenGroups.add(installTokenBindingsProvider);
        tokenItems.add(schedulerTokenSourceProvider);
        tokenSetProvider = new SetUnion(tokenItems, tokenGroups);
        tokensProvider = LazyValue.of(new TokensFactory(tokenSetProvider));
        // The action set has no single providers: Collections.emptyList() stands as its first
        // list, and only the DataModule action bindings are grouped.
        List actionItems = Collections.emptyList();
        ArrayList actionGroups = new ArrayList<>(1);
        actionGroups.add(dataModule.actionBindingsProvider);
        actionSetProvider = new SetUnion(actionItems, actionGroups);
        actionRegistryProvider = LazyValue.of(new ActionRegistryFactory(actionSetProvider));
        apiComponentSourceProvider = LazyValue.of(new ApiComponentSourceFactory(apiClientProvider, executors, apiServiceProvider));
        policyComponentBindingsProvider = new PolicyComponentBindingsFactory(host, playbackPolicyProvider);
        // One single provider (the API component source) and one grouped provider (the policy
        // component bindings).
        ArrayList componentItems = new ArrayList<>(1);
        ArrayList componentGroups = new ArrayList<>(1);
        componentItems.add(apiComponentSourceProvider);
        componentGroups.add(policyComponentBindingsProvider);
        componentSetProvider = new SetUnion(componentItems, componentGroups);
        componentRegistryProvider = LazyValue.of(new ComponentRegistryFactory(componentSetProvider));
        CoreModule jobModule = coreModule;
        Provider5 jobStorage = jobModule.storageProvider;
        taskJobSourceProvider = LazyValue.of(new TaskJobSourceFactory(taskSourceProvider, jobStorage));
        requestJobSourceProvider = new RequestJobSourceFactory(requestBuilderProvider, executors);
        policyJobBindingsProvider = new PolicyJobBindingsFactory(host, playbackPolicyProvider);
        Provider5 valueApplication = jobModule.applicationProvider;
        Provider5 valueKeyStore = dataModule.keyStoreProvider;
        // The value entry provider is shared by the value job source, the value watch source and
        // the host entries in getSessionConfig.
        valueEntryProvider = LazyValue.of(new ValueEntryFactory(valueApplication, valueKeyStore));
        valueJobSourceProvider = new ValueJobSourceFactory(host, valueEntryProvider);
        // Three single providers (task, request and value job sources) and two grouped ones
        // (DataModule task bindings plus policy job bindings).
        ArrayList jobItems = new ArrayList<>(3);
        ArrayList jobGroups = new ArrayList<>(2);
        jobGroups.add(dataModule.taskBindingsProvider);
        jobItems.add(taskJobSourceProvider);
        jobItems.add(requestJobSourceProvider);
        jobGroups.add(policyJobBindingsProvider);
        jobItems.add(valueJobSourceProvider);
        jobSetProvider = new SetUnion(jobItems, jobGroups);
        // The job queue factory is stored without LazyValue.of and is consumed by
        // TaskSupplierFactory below.
        jobQueueProvider = new JobQueueFactory(jobSetProvider);
        apiJobSourceProvider = LazyValue.of(new ApiJobSourceFactory(apiClientProvider, executors, apiServiceProvider));
        ArrayList apiJobItems = new ArrayList<>(1);
        // This set is the reverse of the action set: one single provider and an empty grouped
        // list.
        List apiJobGroups = Collections.emptyList();
        apiJobItems.add(apiJobSourceProvider);
        apiJobSetProvider = new SetUnion(apiJobItems, apiJobGroups);
        Provider5 jobDispatcher = coreModule.dispatcherProvider;
        // The task supplier draws on the job queue, the separate API job set, the executors and
        // the CoreModule dispatcher. It is read by getSessionConfig and both pipeline getters.
        taskSupplierProvider = LazyValue.of(new TaskSupplierFactory(jobQueueProvider, apiJobSetProvider, executors, jobDispatcher));
        settingsWatcherProvider = LazyValue.of(new SettingsWatcherFactory(settingsProvider));
        settingsWatchBindingsProvider = new SettingsWatchBindingsFactory(settingsWatcherProvider);
        valueWatchSourceProvider = new ValueWatchSourceFactory(host, valueEntryProvider);
        ArrayList watchItems = new ArrayList<>(1);
        ArrayList watchGroups = new ArrayList<>(1);
        watchGroups.add(settingsWatchBindingsProvider);
        watchItems.add(valueWatchSourceProvider);
        watchSetProvider = new SetUnion(watchItems, watchGroups);
        watcherRegistryProvider = LazyValue.of(new WatcherRegistryFactory(watchSetProvider));
        // Features combine the token aggregate and the watcher registry, so this line must follow
        // both of them.
        featuresProvider = LazyValue.of(new FeaturesFactory(tokensProvider, watcherRegistryProvider));
        installWorkBindingsProvider = LazyValue.of(new InstallWorkBindingsFactory(installManagerProvider, executors, packageInfoProvider));
        policyWorkBindingsProvider = new PolicyWorkBindingsFactory(host, playbackPolicyProvider);
        // Work has no single providers and three grouped ones: DataModule work bindings, install
        // work bindings and policy work bindings.
        List workItems = Collections.emptyList();
        ArrayList workGroups = new ArrayList<>(3);
        workGroups.add(dataModule.workBindingsProvider);
        workGroups.add(installWorkBindingsProvider);
        workGroups.add(policyWorkBindingsProvider);
        workSetProvider = new SetUnion(workItems, workGroups);
        DataModule workData = dataModule;
        Provider5 workAppContext = workData.appContextProvider;
        Provider5 workComponentContext = contextProvider;
        Provider5 workManager;
        // The chained assignment keeps a local alias of the field, passed under that name to
        // PreferencesFactory. timerController, cacheController and observerRegistry below follow
        // the same pattern.
        workManagerProvider = workManager = LazyValue.of(new WorkManagerFactory(workAppContext, workSetProvider, workComponentContext));
        Provider5 timerAppContext = workData.appContextProvider;
        CoreModule timerModule = coreModule;
        Provider5 timerClock = timerModule.clockProvider;
        Provider5 timer = timerModule.timerProvider;
        Provider5 timerController;
        timerControllerProvider = timerController = LazyValue.of(new TimerControllerFactory(timerStore, timerAppContext, timerClock, workComponentContext, timer));
        Provider5 cacheAppContext = workData.appContextProvider;
        Provider5 cacheController;
        // The cache controller takes timerControllerProvider, so the timer controller must be
        // assigned first.
        cacheControllerProvider = cacheController = LazyValue.of(new CacheControllerFactory(cacheStore, cacheAppContext, timerControllerProvider));
        Provider5 observerStorage = timerModule.storageProvider;
        hostObserverSourceProvider = new HostObserverSourceFactory(host, observerStorage);
        ArrayList observerItems = new ArrayList<>(1);
        ArrayList observerGroups = new ArrayList<>(1);
        observerGroups.add(dataModule.observerBindingsProvider);
        observerItems.add(hostObserverSourceProvider);
        observerSetProvider = new SetUnion(observerItems, observerGroups);
        Provider5 observerRegistry;
        observerRegistryProvider = observerRegistry = LazyValue.of(new ObserverRegistryFactory(observerSetProvider));
        DataModule preferencesData = dataModule;
        Provider5 tracker = preferencesData.trackerProvider;
        Provider5 groupTracker = preferencesData.groupTrackerProvider;
        CoreModule preferencesModule = coreModule;
        Provider5 preferencesStorage = preferencesModule.storageProvider;
        Provider5 preferencesAnalytics = preferencesModule.analyticsProvider;
        Provider5 preferencesAccount = preferencesModule.accountProvider;
        Provider5 preferencesSession = preferencesModule.sessionProvider;
        Provider5 preferencesUser = preferencesModule.userProvider;
        Provider5 preferencesLogger = preferencesModule.loggerProvider;
        // PreferencesFactory takes nineteen arguments, drawn from across the graph (repository,
        // event registry, tokens, work, install, cache, timer, observer, handler and navigation
        // providers), which is why it is assigned last.
        preferencesProvider = LazyValue.of(new PreferencesFactory(repositoryProvider, eventRegistryProvider, tracker, tokensProvider, groupTracker, preferencesStorage, workManager, installManagerProvider, cacheController,
                timerController, preferencesAnalytics, observerRegistry, preferencesAccount, preferencesSession, preferencesUser, preferencesLogger, handlerRegistryProvider, navigatorProvider, navigationStateProvider));
    }

    /**
     * Assembles a SessionComponent in four stages: a SessionRequest from ContextHolder values,
     * settings, done notifier, response data, task source, request entries and report listener;
     * the application context; a ValueHolder of host entries; and then listeners, the task
     * supplier and credentials. Every provider value is fetched here by get() and cast to the type
     * the constructor needs.
     */
    @Override
    public final SessionComponent getSessionConfig() {
        Target target = contextHolder.target;
        // The target and the client info are each passed through ErrorReporter.checkNotNull before
        // they go into the SessionRequest.
        ErrorReporter.checkNotNull(target);
        ClientInfo clientInfo = contextHolder.clientInfo;
        ErrorReporter.checkNotNull(clientInfo);
        Settings2 settings = (Settings2) settingsProvider.get();
        DoneNotifier doneNotifier = (DoneNotifier) doneNotifierProvider.get();
        Observer observer = dataModule.environment.observer;
        // This is a second read of the same contextHolder.clientInfo field, checked again and used
        // for the response data rather than the request.
        ClientInfo requestClientInfo = contextHolder.clientInfo;
        ErrorReporter.checkNotNull(requestClientInfo);
        DataModule data = dataModule;
        String clientName = contextHolder.clientName;
        RequestTracker requestTracker = (RequestTracker) data.requestTrackerProvider.get();
        DataModule userAgentData = dataModule;
        DeviceInfo deviceInfo = contextHolder.deviceInfo();
        String userAgent = (String) userAgentData.userAgentProvider.get();
        // Bundles the client info, the client name from ContextHolder, the DataModule request
        // tracker, the device info and the user agent string from DataModule into one response
        // data object.
        AdResponseData responseData = new AdResponseData(requestClientInfo, clientName, requestTracker, deviceInfo, userAgent);
        TaskSource taskSource = (TaskSource) taskSourceProvider.get();
        DataModule entriesData = dataModule;
        int defaultSize = Optional.DEFAULT_SIZE;
        // Starts with the environment's default entries, then appends one TaskHandle built from
        // the DataModule sensor record and AppGlobals.DEFAULT. build() yields the Optional that
        // AdRequestHolder takes.
        ImmutableListBuilder requestEntries = new ImmutableListBuilder(2);
        requestEntries.addAll(entriesData.environment.defaultEntries);
        SensorRecord sensorRecord = (SensorRecord) dataModule.sensorRecordProvider.get();
        AppContextHolder appContextHolder = AppGlobals.DEFAULT;
        ErrorReporter.checkNotNull(appContextHolder);
        requestEntries.add(new TaskHandle(sensorRecord, appContextHolder));
        Optional entries = requestEntries.build();
        AdRequestHolder requestHolder = new AdRequestHolder(entries);
        ReportListener reportListener = (ReportListener) reportListenerProvider.get();
        // Combines nine parts, whose order must match the SessionRequest constructor: target,
        // client info, settings, done notifier, observer, response data, task source, request
        // holder and report listener.
        SessionRequest request = new SessionRequest(target, clientInfo, settings, doneNotifier, observer, responseData, taskSource, requestHolder, reportListener);
        Context context = (Context) dataModule.appContextProvider.get();
        Provider5 policySource = playbackPolicyProvider;
        MapReceiver mapReceiver = hostFactory.mapReceiver;
        ImmutableListBuilder hostEntries = new ImmutableListBuilder(3);
        // The playback policy is fetched first, because hostFactory.entriesFor needs it to produce
        // the set that starts the host entries.
        PlaybackPolicy policy = (PlaybackPolicy) policySource.get();
        Set set = hostFactory.entriesFor(policy);
        ErrorReporter.checkNotNull(set);
        hostEntries.addAll(set);
        // After the policy set come one entry for the rule store and one for the value entry, both
        // made by static HostFactory methods, so the list ends with these two in that order.
        hostEntries.add(HostFactory.entryForRules((RuleStore) ruleStoreProvider.get()));
        hostEntries.add(HostFactory.entryForValue((ValueEntry) valueEntryProvider.get()));
        Optional hostEntrySet = hostEntries.build();
        ValueHolder valueHolder = new ValueHolder(hostEntrySet);
        Provider5 listenerSource = this.listenerProvider;
        AdConfig adConfig = hostFactory.adConfig;
        Listener listener = (Listener) listenerSource.get();
        Listener2 secondaryListener = (Listener2) coreModule.secondaryListenerProvider.get();
        TaskSupplier taskSupplier = (TaskSupplier) taskSupplierProvider.get();
        // Credentials come from the field of the CredentialsHolder supplied by CoreModule, not
        // from accountInfoProvider.
        Credentials credentials = ((CredentialsHolder) coreModule.credentialsHolderProvider.get()).credentials;
        return new SessionComponent(request, context, mapReceiver, valueHolder, adConfig, listener, secondaryListener, taskSupplier, credentials);
    }

    /**
     * Builds a SessionPipeline from ten values in a fixed order: repository, handler registry,
     * profile, event registry, done notifier, group tracker, tokens, action registry, component
     * registry and task supplier. All come from this component's providers except the group
     * tracker, which is fetched from DataModule.
     */
    @Override
    public final SessionPipeline getPipeline() {
        Provider5 repositorySource = this.repositoryProvider;
        return new SessionPipeline((Repository) repositorySource.get(), (HandlerRegistry) handlerRegistryProvider.get(), (Profile) profileProvider.get(),
                (EventRegistry) eventRegistryProvider.get(), (DoneNotifier) doneNotifierProvider.get(), (GroupTracker) dataModule.groupTrackerProvider.get(),
                (Tokens) tokensProvider.get(), (ActionRegistry) actionRegistryProvider.get(), (ComponentRegistry) componentRegistryProvider.get(), (TaskSupplier) taskSupplierProvider.get());
    }

    /**
     * Passes the same ten values in the same order as getPipeline, but builds a
     * SessionPipelineLite.
     */
    @Override
    public final SessionPipelineLite getPipelineLite() {
        Provider5 repositorySource = this.repositoryProvider;
        return new SessionPipelineLite((Repository) repositorySource.get(), (HandlerRegistry) handlerRegistryProvider.get(), (Profile) profileProvider.get(),
                (EventRegistry) eventRegistryProvider.get(), (DoneNotifier) doneNotifierProvider.get(), (GroupTracker) dataModule.groupTrackerProvider.get(),
                (Tokens) tokensProvider.get(), (ActionRegistry) actionRegistryProvider.get(), (ComponentRegistry) componentRegistryProvider.get(), (TaskSupplier) taskSupplierProvider.get());
    }

    /**
     * Returns the aggregate built by RepositoryFactory from the repository set, the same object
     * source used by both pipelines and PreferencesFactory.
     */
    @Override
    public final Repository getRepository() {
        return (Repository) repositoryProvider.get();
    }

    /**
     * Returns the aggregate built from the profile set, which also feeds the playback policy.
     */
    @Override
    public final Profile getProfile() {
        return (Profile) profileProvider.get();
    }

    /**
     * Returns the value of settingsProvider, built from the settings set of two single and three
     * grouped providers.
     */
    @Override
    public final Settings2 getSettings() {
        return (Settings2) settingsProvider.get();
    }

    /**
     * Returns the account info, built from the session account source and the DataModule account
     * bindings.
     */
    @Override
    public final AccountInfo getCredentials() {
        return (AccountInfo) accountInfoProvider.get();
    }

    /**
     * Returns the tokens aggregate, built from the session, task and scheduler token sources plus
     * the DataModule and install token bindings.
     */
    @Override
    public final Tokens getTimeline() {
        return (Tokens) tokensProvider.get();
    }

    /**
     * Returns the features value, which combines tokens and the watcher registry.
     */
    @Override
    public final Features getStore() {
        return (Features) featuresProvider.get();
    }

    /**
     * Returns the preferences value, the last provider assigned in the constructor.
     */
    @Override
    public final Preferences getNetwork() {
        return (Preferences) preferencesProvider.get();
    }
}
