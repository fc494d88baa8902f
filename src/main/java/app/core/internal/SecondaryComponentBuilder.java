package app.core.internal;

public final class SecondaryComponentBuilder {
    public final CoreModule parent;
    public LaunchConfig coreModule;
    public ConfigSnapshot dataModule;
    public NullableHolder schedulerModule;

    public SecondaryComponentBuilder(CoreModule coreModule) {
        this.parent = coreModule;
    }

    public final ServiceGraph4 build() {
        Preconditions.checkBuilderRequirement(this.coreModule, LaunchConfig.class);
        Preconditions.checkBuilderRequirement(this.dataModule, ConfigSnapshot.class);
        Preconditions.checkBuilderRequirement(this.schedulerModule, NullableHolder.class);
        return new ServiceGraph4(this.parent, new NoOpHolder(), new Placeholder3(), new EmptyHolder4(), new SetModule(),
                this.dataModule, this.coreModule, new SessionHolder(), this.schedulerModule, null, null);
    }
}
