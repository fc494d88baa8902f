package app.core.internal;

public final class ComponentBuilder4 implements AdBuilder {
    public final CoreModule parent;
    public LaunchConfig ioModule;
    public ConfigSnapshot configModule;
    public EmptyStub options;
    public SecondModule requestConfig;

    public ComponentBuilder4(CoreModule coreModule) {
        this.parent = coreModule;
    }

    @Override
    public final AdBuilder withOptions(EmptyStub options) {
        this.options = options;
        return this;
    }

    @Override
    public final AdBuilder withRequestConfig(SecondModule requestConfig) {
        this.requestConfig = requestConfig;
        return this;
    }

    @Override
    public final AdRequestFactory build() {
        Preconditions.checkBuilderRequirement(this.configModule, ConfigSnapshot.class);
        Preconditions.checkBuilderRequirement(this.ioModule, LaunchConfig.class);
        return new ServiceGraph4(this.parent, new NoOpHolder(), new Placeholder3(), new EmptyHolder4(), new SetModule(),
                this.configModule, this.ioModule, new SessionHolder(), null, this.options, this.requestConfig);
    }
}
