package app.core.internal;

import android.content.Context;

// Dagger factory of the ViewabilityTracker (PlaybackComponent's contextSetProvider; PlayerViewBinder takes it):
// the app context, the component's context-listener set and the request's SettingsPayload.
public final class ContextSetFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 setProvider;
    public final Provider5 settingsProvider;

    public ContextSetFactory(Provider5 contextProvider, Provider5 setProvider, Provider5 settingsProvider) {
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new ViewabilityTracker((Context) this.contextProvider.get(), ((SetUnion) this.setProvider).get(),
                ((RequiredProvider) this.settingsProvider).requireTarget());
    }
}
