package app.core.internal;

import ads.webview.client.AppContainer;
import app.strings.Lookup;

/** Runs once the version info was sent: stores the time of this fetch, which ConfigRefresher compares next time. */
public final class VersionCallback implements Transformer {
    public final VersionInfoProvider owner;

    public VersionCallback(VersionInfoProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object result) {
        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        this.owner.prefs.edit().putLong(Lookup.str(""), now).apply();
        return null;
    }
}
