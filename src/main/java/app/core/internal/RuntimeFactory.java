package app.core.internal;

public final class RuntimeFactory implements DependencyProvider {
	
	public final ValueSupplier7 contextProvider;
	
	public final ValueSupplier7 configProvider;
	
	public final ValueSupplier7 sessionProvider;
	
	public final ValueSupplier7 dataProvider;
	
	public final ValueSupplier7 networkProvider;
	
	public final ValueSupplier7 uiProvider;
	
	public final ValueSupplier7 authProvider;
	
	public final ValueSupplier7 analyticsProvider;
	
	public final ValueSupplier7 recorderProvider;
	
	public final ValueSupplier7 cacheProvider;
	
	public final ValueSupplier7 keyProvider;
	
	public final ValueSupplier7 activeSessionProvider;
	
	public final ValueSupplier7 flagProvider;
	
	public RuntimeFactory( ValueSupplier7 contextProvider,
		ValueSupplier7 configProvider,
		ValueSupplier7 sessionProvider,
		ValueSupplier7 dataProvider,
		ValueSupplier7 networkProvider,
		ValueSupplier7 uiProvider,
		ValueSupplier7 authProvider,
		ValueSupplier7 analyticsProvider,
		ValueSupplier7 recorderProvider,
		ValueSupplier7 cacheProvider,
		ValueSupplier7 keyProvider,
		ValueSupplier7 activeSessionProvider,
		ValueSupplier7 flagProvider ) {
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
			( (ApplicationContextProvider) this.contextProvider ).getContext(),
			( (AppConfigProvider) this.configProvider ).getConfig(),
			(AdapterManager) this.sessionProvider.get(),
			(JsonParser) this.dataProvider.get(),
			(ConfigCache) this.networkProvider.get(),
			(TaskQueue) this.uiProvider.get(),
			(ConfigHolder2) this.authProvider.get(),
			(ConfigLoader) this.analyticsProvider.get(),
			(SensorRecorder) this.recorderProvider.get(),
			// a fresh holder is built from the module's value on each call
			new ContextHolder2( ( (ModuleProvider) this.cacheProvider ).module.context ),
			(ClearcutUploader) this.keyProvider.get(),
			( (SessionProvider) this.activeSessionProvider ).get(),
			(FlagHolder) this.flagProvider.get()
		);
	}
	
}
