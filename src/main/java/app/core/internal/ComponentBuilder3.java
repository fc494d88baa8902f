/*
 * Collects modules and assembles them into a ServiceGraph, returned as the RendererFactory2.
 * withOptions and withRequestConfig store optional values and return the same builder for
 * chaining. build checks through ErrorReporter that six module fields are non-null, gives the
 * cache module a default, and passes everything along with freshly created stub modules to the
 * ServiceGraph constructor.
 */
package app.core.internal;

public final class ComponentBuilder3 implements AdBuilder {

    public final CoreModule coreModule;
    public ConfigSnapshot dataModule;
    public LaunchConfig storageModule;
    public ResourcePair sessionModule;
    public ViewGroupHolder viewModule;
    public EmptyStub options;
    public NullableHolder networkModule;
    public PairHolder2 appModule;
    public SessionHolder cacheModule;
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
        ErrorReporter.checkBuilderRequirement(dataModule, ConfigSnapshot.class);
        ErrorReporter.checkBuilderRequirement(storageModule, LaunchConfig.class);
        ErrorReporter.checkBuilderRequirement(networkModule, NullableHolder.class);
        ErrorReporter.checkBuilderRequirement(sessionModule, ResourcePair.class);

        // cacheModule is the only module with a default: if it is unset, it becomes a new
        // SessionHolder, so build does not check it.
        if (cacheModule == null) cacheModule = new SessionHolder();
        ErrorReporter.checkBuilderRequirement(viewModule, ViewGroupHolder.class);
        ErrorReporter.checkBuilderRequirement(appModule, PairHolder2.class);

        // Argument order must match the ServiceGraph constructor. options and requestConfig are
        // never checked and may still be null here.
        return new ServiceGraph(
               coreModule,
                viewModule,
                appModule,
                new NoOpHolder(),
                new Placeholder3(),
                new EmptyHolder4(),
                new SetModule(),
                dataModule,
                storageModule,
                cacheModule,
                networkModule,
                sessionModule,
                null,
                options,
                requestConfig);
    }
}
