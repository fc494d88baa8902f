package app.core.internal;

import android.content.Context;

// Dagger factory of the ReportListener (PlaybackComponent.getRenderer reads it): the app context and the BatchScheduler.
public final class ReportListenerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 schedulerProvider;

    public ReportListenerFactory(Provider5 contextProvider, Provider5 schedulerProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        return new ReportListener(context, (BatchScheduler) this.schedulerProvider.get());
    }
}
