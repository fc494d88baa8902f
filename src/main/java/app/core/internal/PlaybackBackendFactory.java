package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

public final class PlaybackBackendFactory implements DependencyProvider {
    public final ValueSupplier7 contextProvider;
    public final ValueSupplier7 sessionProvider;
    public final ValueSupplier7 settingsProvider;
    public final ValueSupplier7 callbackProvider;

    public PlaybackBackendFactory(
            Placeholder9 placeholder,
            ValueSupplier7 contextProvider,
            ValueSupplier7 sessionProvider,
            ValueSupplier7 settingsProvider,
            ValueSupplier7 callbackProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    @Nullable
    public Object get() {
        Context context = (Context) this.contextProvider.get();
        AppConfig session = ((SessionProvider3) this.sessionProvider).getSession();
        SettingsPayload settings = ((RequiredProvider) this.settingsProvider).requireTarget();
        PlaceholderHolder holder = new PlaceholderHolder();
        ParcelableConfig config = settings.preview;
        if (config == null) {
            return null;
        }
        JsonResponse response = settings.webConfig;
        String subtitle = response == null ? null : response.subtitle;
        return new ScreenshotCollector(context, session, config, subtitle, holder);
    }
}
