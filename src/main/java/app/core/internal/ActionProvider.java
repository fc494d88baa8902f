package app.core.internal;

import android.content.Context;

// Dagger factory of the EventTracker (PlaybackComponent's awProvider, which PairProvider reads as EventTracker):
// its providers in the order of EventTracker's constructor.
public final class ActionProvider implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 urlResolverProvider;
    public final Provider5 configEditorProvider;
    public final Provider5 sessionPairProvider;
    public final Provider5 requestProvider;
    public final Provider5 cacheDbHelperProvider;

    public ActionProvider(Provider5 contextProvider, Provider5 urlResolverProvider, Provider5 configEditorProvider, Provider5 sessionPairProvider, Provider5 requestProvider, Provider5 cacheDbHelperProvider) {
        this.contextProvider = contextProvider;
        this.urlResolverProvider = urlResolverProvider;
        this.configEditorProvider = configEditorProvider;
        this.sessionPairProvider = sessionPairProvider;
        this.requestProvider = requestProvider;
        this.cacheDbHelperProvider = cacheDbHelperProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        return new EventTracker(context, (RegexMatcher) this.urlResolverProvider.get(), (ConfigEditor) this.configEditorProvider.get(),
                ((TaskSupplier) this.sessionPairProvider).requireValue(), ((RequiredProvider) this.requestProvider).requireTarget(),
                (CacheDbHelper) this.cacheDbHelperProvider.get());
    }
}
