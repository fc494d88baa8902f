package app.core.internal;

import android.content.Context;

import app.ads.core.AdFormat;

// Dagger factory of the playback component's ad session tracker (AdSessionTracker, which ConfigFactory wraps for the
// component's listener and payload sets): the tracker over the context, the module's web view, the ad config, the SDK
// version info and the component's ad format.
public final class AdSessionTrackerFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 webViewProvider;
    public final Provider5 configProvider;
    public final Provider5 versionProvider;
    public final Provider5 formatProvider;

    public AdSessionTrackerFactory(Provider5 contextProvider, Provider5 webViewProvider, Provider5 configProvider,
            Provider5 versionProvider, Provider5 formatProvider) {
        this.contextProvider = contextProvider;
        this.webViewProvider = webViewProvider;
        this.configProvider = configProvider;
        this.versionProvider = versionProvider;
        this.formatProvider = formatProvider;
    }

    @Override
    public final Object get() {
        return new AdSessionTracker((Context) this.contextProvider.get(),
                (BrowserWebView) this.webViewProvider.get(),
                ((RequiredProvider) this.configProvider).requireTarget(),
                ((SessionProvider3) this.versionProvider).getSession(),
                (AdFormat) this.formatProvider.get());
    }
}
