// Stand-in for the ad SDK's measurement-session starter (the product of SessionProviderFactory, built from the app
// context, the SDK's shared preferences and its remote module loader), which the first commit lacks: it starts nothing.
package app.core.internal;

import android.content.Context;

import app.ads.browser.util.SessionState;

public final class SessionProvider2 {
    public final Context context;
    public final SessionState state;
    public final RemoteModuleLoader loader;

    public SessionProvider2(Context context, SessionState state, RemoteModuleLoader loader) {
        this.context = context;
        this.state = state;
        this.loader = loader;
    }

    public final void start() {
    }
}
