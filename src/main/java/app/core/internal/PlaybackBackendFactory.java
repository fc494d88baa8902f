/*
 * Provider that builds a ScreenshotCollector from a context, a session and settings taken from
 * injected providers. It returns null when the settings carry no preview config. The web config's
 * subtitle is passed on when present, and null otherwise. Each get call re-reads the providers and
 * creates a new holder and collector.
 */
package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public final class PlaybackBackendFactory implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 sessionProvider;
    public final Provider5 settingsProvider;
    public final Provider5 callbackProvider;

    public PlaybackBackendFactory(
            Placeholder9 placeholder,
            Provider5 contextProvider,
            Provider5 sessionProvider,
            Provider5 settingsProvider,
            Provider5 callbackProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    @Nullable
    public Object get() {
        Context context = (Context) this.contextProvider.get();
        // The session and settings providers are cast to narrower types, so any other Provider5
        // implementation fails here with ClassCastException.
        VersionParcelable session = ((SessionProvider3) this.sessionProvider).getSession();
        SettingsPayload settings = ((RequiredProvider) this.settingsProvider).requireTarget();
        PlaceholderHolder holder = new PlaceholderHolder();
        ParcelableConfig config = settings.preview;
        // All three providers have already been queried by now, so their work happens even when
        // null is returned.
        if (config == null) {
            return null;
        }
        JsonResponse response = settings.webConfig;
        String subtitle = response == null ? null : response.subtitle;
        return new ScreenshotCollector(context, session, config, subtitle, holder);
    }
}
