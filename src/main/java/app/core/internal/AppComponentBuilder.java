package app.core.internal;

/**
 * Builder of the per-request component (SessionCreator, TaskStarter fill it). It builds the same ServiceGraph4 as
 * ComponentBuilder2 from the request's data and storage modules; the settings and view modules are required but the
 * graph has no slot for them (ServiceGraph4 is ServiceGraph without the two view-module ones).
 */
public final class AppComponentBuilder {
    public final CoreModule parent;
    public LaunchConfig dataModule;
    public ConfigSnapshot storageModule;
    public PairHolder2 settingsModule;
    public ViewGroupHolder coreModule;

    public AppComponentBuilder(CoreModule coreModule) {
        this.parent = coreModule;
    }

    public final AdRequestFactory build() {
        Preconditions.checkBuilderRequirement(this.dataModule, LaunchConfig.class);
        Preconditions.checkBuilderRequirement(this.storageModule, ConfigSnapshot.class);
        Preconditions.checkBuilderRequirement(this.settingsModule, PairHolder2.class);
        Preconditions.checkBuilderRequirement(this.coreModule, ViewGroupHolder.class);
        return new ServiceGraph4(this.parent, new NoOpHolder(), new Placeholder3(), new EmptyHolder4(), new SetModule(),
                this.storageModule, this.dataModule, new SessionHolder(), null, null, null);
    }
}
