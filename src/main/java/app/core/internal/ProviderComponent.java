package app.core.internal;

import android.content.Context;

/** Dagger factory of the rewarded-ad session (AdSession), built from the eight providers in its constructor order. */
public final class ProviderComponent implements DependencyProvider {
    public final Provider5 adUnitIdProvider;
    public final Provider5 loadCallbacksProvider;
    public final Provider5 contextProvider;
    public final Provider5 showCallbacksProvider;
    public final Provider5 appSettingsProvider;
    public final Provider5 adSizeProvider;
    public final Provider5 signalSourceProvider;
    public final Provider5 errorReporterProvider;

    public ProviderComponent(Provider5 adUnitIdProvider, Provider5 loadCallbacksProvider, Provider5 contextProvider, Provider5 showCallbacksProvider, Provider5 appSettingsProvider, Provider5 adSizeProvider, Provider5 signalSourceProvider, Provider5 errorReporterProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
        this.loadCallbacksProvider = loadCallbacksProvider;
        this.contextProvider = contextProvider;
        this.showCallbacksProvider = showCallbacksProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.adSizeProvider = adSizeProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public final Object get() {
        return new AdSession((String) this.adUnitIdProvider.get(), (FetchController2) this.loadCallbacksProvider.get(), (Context) this.contextProvider.get(), (EventRouter) this.showCallbacksProvider.get(), (Cancellation) this.appSettingsProvider.get(), (VersionParcelable) this.adSizeProvider.get(), (ClickUrlRewriter) this.signalSourceProvider.get(), (ConfigEditor) this.errorReporterProvider.get());
    }
}
