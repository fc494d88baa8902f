package app.core.internal;

/** Dagger factory of the EventReporter4 that ProviderFactory7 hands to the prefetch tracker. */
public final class PlaybackEventsFactory implements DependencyProvider {
    public final Provider5 matcherProvider;
    public final Provider5 registryProvider;
    public final Provider5 editorProvider;
    public final Provider5 callbackProvider;

    public PlaybackEventsFactory(Provider5 matcherProvider, Provider5 registryProvider, Provider5 editorProvider, Provider5 callbackProvider) {
        this.matcherProvider = matcherProvider;
        this.registryProvider = registryProvider;
        this.editorProvider = editorProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final EventReporter4 get() {
        return new EventReporter4((RegexMatcher) this.matcherProvider.get(), (ProviderRegistry2) this.registryProvider.get(), (ConfigEditor) this.editorProvider.get(), (ResultCallback10) this.callbackProvider.get());
    }
}
