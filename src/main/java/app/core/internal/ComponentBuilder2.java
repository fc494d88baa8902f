/*
 * Collects the modules needed to build a ServiceGraph4 and creates it in build. The two setters
 * return this for chaining, while thirdModule and fourthModule have no setter here, so callers
 * must assign these public fields directly before build. Each build call creates new holder
 * instances and passes null in one slot.
 */
package app.core.internal;

public final class ComponentBuilder2 implements AdBuilder {
    public EmptyStub firstModule;
    public SecondModule secondModule;
    public final CoreModule componentDeps;
    public ConfigSnapshot thirdModule;
    public LaunchConfig fourthModule;

    public ComponentBuilder2(CoreModule coreModule) {
        this.componentDeps = coreModule;
    }

    @Override
    public final AdBuilder withOptions(EmptyStub options) {
        firstModule = options;
        return this;
    }

    @Override
    public final AdBuilder withRequestConfig(SecondModule requestConfig) {
        secondModule = requestConfig;
        return this;
    }

    @Override
    public final AdRequestFactory build() {
        // Both required modules are checked before construction; firstModule and secondModule are
        // passed as they are, even if never set.
        Checks.requireSet(thirdModule, ConfigSnapshot.class);
        Checks.requireSet(fourthModule, LaunchConfig.class);
        return new ServiceGraph4(componentDeps, new NoOpHolder(),
                new Placeholder3(),
                new EmptyHolder4(), new SetModule(),
                thirdModule, fourthModule,
                new SessionHolder(),
                null, firstModule, secondModule);
    }
}
