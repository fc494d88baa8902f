package app.core.internal;

import android.content.Context;

import ads.webview.client.AnalyticsTracker;

// Dagger factory of the playback component's AnalyticsTracker: the module (CacheStore, no state) provides it from the
// app context and the optional WebBridge (PlaybackBackendFactory's product, may be null); PreferencesFactory casts
// this slot to AnalyticsTracker.
public final class CacheBinding implements Provider5 {
    public final CacheStore module;
    public final Provider5 contextProvider;
    public final Provider5 bridgeProvider;

    public CacheBinding(CacheStore module, Provider5 contextProvider, Provider5 bridgeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final Object get() {
        return new AnalyticsTracker((Context) this.contextProvider.get(), (WebBridge) this.bridgeProvider.get());
    }
}
