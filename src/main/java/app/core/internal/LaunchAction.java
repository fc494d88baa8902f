/*
 * Holds the values needed to open a URL later. dispatch passes the stored context, the config's
 * versionName, the client info's meta as text and the session request's name to the shared remote
 * config fetcher. All fields are final, so every dispatch uses the same values.
 */
package app.core.internal;

import android.content.Context;

import ads.webview.client.AppContainer;

public final class LaunchAction implements Listener3 {
    public final Context context;
    public final VersionParcelable config;
    public final SessionRequest clock;
    public final SettingsPayload clientInfo;

    @Override
    public final void dispatch() {
        AppContainer.INSTANCE.remoteConfigFetcher.openUrlWithParam(this.context, this.config.versionName, this.clientInfo.meta.toString(), this.clock.name);
    }

    public LaunchAction(Context context2, VersionParcelable versionParcelable, SettingsPayload settingsPayload, SessionRequest sessionRequest) {
        this.context = context2;
        this.config = versionParcelable;
        this.clientInfo = settingsPayload;
        this.clock = sessionRequest;
    }
}
