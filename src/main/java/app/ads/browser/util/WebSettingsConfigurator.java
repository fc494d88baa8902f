/*
 * Callable that applies a fixed WebView configuration to one WebSettings object.
 */
package app.ads.browser.util;

import ads.banner.internal.ParcelHolder;
import app.core.internal.Flags3;
import app.core.internal.MainHandler;
import app.listeners.StringDecryptor;

import android.webkit.WebSettings;

public final class WebSettingsConfigurator implements java.util.concurrent.Callable {
    public final android.content.Context context;
    public final WebSettings settings;

    public WebSettingsConfigurator(WebSettings webSettings, android.content.Context context) {
        this.settings = webSettings;
        this.context = context;
    }

    @Override
    public final java.lang.Object call() {
        MainHandler mainHandler = BrowserUtils.mainHandler;
        // The database path comes from the context's database directory for a decoded name.
        this.settings.setDatabasePath(this.context.getDatabasePath(StringDecryptor.decrypt("")).getAbsolutePath());
        this.settings.setDatabaseEnabled(true);
        this.settings.setDomStorageEnabled(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        this.settings.setDisplayZoomControls(false);
        this.settings.setBuiltInZoomControls(true);
        this.settings.setSupportZoom(true);
        // When the flag is set, text zoom is pinned to 100 percent.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.forceTextZoom)).booleanValue()) {
            this.settings.setTextZoom(100);
        }
        this.settings.setAllowContentAccess(false);
        // Always returns true once every setting has been applied.
        return true;
    }
}
