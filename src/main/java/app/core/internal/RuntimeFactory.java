/*
 * Dependency provider that builds a new AppRuntime on every get call from thirteen providers, one
 * per constructor argument and in the same order. Most arguments come from a provider's get call,
 * cast to the type AppRuntime expects. Four providers are instead cast to concrete classes and
 * read directly: a context from ContextProvider9, a session from SessionProvider3, a module's
 * context from ModuleProvider, and a value from ProviderOfAdInfo. Passing any other provider type
 * in those positions makes get throw a ClassCastException. The providers are only stored by the
 * constructor and are first used when get runs.
 */
package app.core.internal;

public final class RuntimeFactory implements DependencyProvider {
	
	public final Provider5 contextProvider;
	
	public final Provider5 configProvider;
	
	public final Provider5 sessionProvider;
	
	public final Provider5 dataProvider;
	
	public final Provider5 networkProvider;
	
	public final Provider5 uiProvider;
	
	public final Provider5 authProvider;
	
	public final Provider5 analyticsProvider;
	
	public final Provider5 recorderProvider;
	
	public final Provider5 cacheProvider;
	
	public final Provider5 keyProvider;
	
	public final Provider5 activeSessionProvider;
	
	public final Provider5 flagProvider;
	
	public RuntimeFactory( Provider5 contextProvider,
		Provider5 configProvider,
		Provider5 sessionProvider,
		Provider5 dataProvider,
		Provider5 networkProvider,
		Provider5 uiProvider,
		Provider5 authProvider,
		Provider5 analyticsProvider,
		Provider5 recorderProvider,
		Provider5 cacheProvider,
		Provider5 keyProvider,
		Provider5 activeSessionProvider,
		Provider5 flagProvider ) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.sessionProvider = sessionProvider;
		this.dataProvider = dataProvider;
		this.networkProvider = networkProvider;
		this.uiProvider = uiProvider;
		this.authProvider = authProvider;
		this.analyticsProvider = analyticsProvider;
		this.recorderProvider = recorderProvider;
		this.cacheProvider = cacheProvider;
		this.keyProvider = keyProvider;
		this.activeSessionProvider = activeSessionProvider;
		this.flagProvider = flagProvider;
	}
	
	
	@Override
	public Object get () {
		return new AppRuntime(
			( (ContextProvider9) this.contextProvider ).getContext(),
			( (SessionProvider3) this.configProvider ).getSession(),
			(AdapterManager) this.sessionProvider.get(),
			(JsonParser) this.dataProvider.get(),
			(ConfigCache) this.networkProvider.get(),
			(StartupCoordinator) this.uiProvider.get(),
			(ConfigHolder2) this.authProvider.get(),
			(ConfigLoader) this.analyticsProvider.get(),
			(SensorRecorder) this.recorderProvider.get(),
			// a fresh holder is built from the module's value on each call
			new ContextHolder2( ( (ModuleProvider) this.cacheProvider ).module.context ),
			(ClearcutUploader) this.keyProvider.get(),
			( (ProviderOfAdInfo) this.activeSessionProvider ).get(),
			(FlagHolder) this.flagProvider.get()
		);
	}
	
}
