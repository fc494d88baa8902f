package app.core.internal;

import android.content.Context;

/** The application context the measurement SDK was activated with (set once on activation, read by WebViewBridge). */
public final class AppContextProvider {
    public static final AppContextProvider INSTANCE = new AppContextProvider();

    public Context context;

    private AppContextProvider() {
    }
}
