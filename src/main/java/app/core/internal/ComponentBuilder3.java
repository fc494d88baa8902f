package app.core.internal;

public final class ComponentBuilder3 implements AdBuilder {

    public final CoreModule coreModule;
    public ConfigSnapshot requestLogger;
    public LaunchConfig launchConfig;
    public ResourcePair kotlinRequestContext;
    public ViewGroupHolder toastController;
    public EmptyStub options;
    public NullableHolder loggerContext;
    public PairHolder2 contextHolder;
    public SessionHolder sdkSessionParams;
    public SecondModule requestConfig;

    public ComponentBuilder3(CoreModule coreModule) {
        this.coreModule = coreModule;
    }

    @Override
    public AdBuilder withOptions(EmptyStub options) {
        this.options = options;
        return this;
    }

    @Override
    public AdBuilder withRequestConfig(SecondModule config) {
        this.requestConfig = config;
        return this;
    }

    @Override
    public RendererFactory2 build() {
        ErrorReporter.checkBuilderRequirement(requestLogger, ConfigSnapshot.class);
        ErrorReporter.checkBuilderRequirement(launchConfig, LaunchConfig.class);
        ErrorReporter.checkBuilderRequirement(loggerContext, NullableHolder.class);
        ErrorReporter.checkBuilderRequirement(kotlinRequestContext, ResourcePair.class);

        if (sdkSessionParams == null) sdkSessionParams = new SessionHolder();
        ErrorReporter.checkBuilderRequirement(toastController, ViewGroupHolder.class);
        ErrorReporter.checkBuilderRequirement(contextHolder, PairHolder2.class);

        return new ServiceGraph(
               coreModule,
                toastController,
                contextHolder,
                new NoOpHolder(),
                new Placeholder3(),
                new EmptyHolder4(),
                new SetModule(),
                requestLogger,
                launchConfig,
                sdkSessionParams,
                loggerContext,
                kotlinRequestContext,
                null,
                options,
                requestConfig);
    }
}
