/*
 * Builds overlay settings from a string parameter map and passes them to the shared ad loader,
 * together with the participant, which must be a BrowserWebView. A missing or empty required value
 * is logged and ends the call early. Otherwise defaults are set first, and optional gravity, scale
 * and tag parameters then override them. The view must be attached, because its window token is
 * required. A NullPointerException from loadAd is reported through ErrorReporter4 and logged, not
 * rethrown.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import java.util.Map;

/**
 * Adds an overlay to the web view, configured from the given parameters.
 */
public final class OverlayPositionHandler
        implements Handler2
{
    @Override
    public void handle(Object participant, Map parameters)
    {
        String requiredKey = StringDecryptor.decrypt("");
        BrowserWebView webView = (BrowserWebView)participant;
        boolean hasRequiredValue = !TextUtils.isEmpty((CharSequence)parameters.get(requiredKey));
        if (!hasRequiredValue)
        {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            return;
        }
        String serviceNameKey = StringDecryptor.decrypt("");

        SessionBinderBuilder settings = new SessionBinderBuilder();
        // This mode and scale are not final: setMode and setScale are called again further down on
        // every path.
        settings.setMode(Gravity.BOTTOM | Gravity.START);
        settings.setScale(-1.0f);
        // Sets bits 8 and 1, then 0x10 below, keeping any earlier bits; the cast keeps the result
        // a byte.
        settings.flags = (byte)(settings.flags | 8 | 1);
        settings.name = (String)parameters.get(serviceNameKey);
        // count takes the web view's width at the moment of the call.
        settings.count = webView.getWidth();
        settings.flags |= 0x10;

        IBinder windowToken = webView.getView().getWindowToken();
        if (windowToken == null)
        {
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
        settings.binder = windowToken;

        // Both gravity parts must be given, otherwise bottom center is used.
        int gravity;
        if (parameters.containsKey(StringDecryptor.decrypt("")) && parameters.containsKey(StringDecryptor.decrypt("")))
        {
            // Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
            // catches it. The two values are OR-ed, so Gravity.LEFT (3) and Gravity.TOP (48) give
            // 51.
            int left = Integer.parseInt((String)parameters.get(StringDecryptor.decrypt("")));
            int top = Integer.parseInt((String)parameters.get(StringDecryptor.decrypt("")));
            gravity = left | top;
        }
        else
        {
            gravity = Gravity.CENTER | Gravity.BOTTOM;
        }
        settings.setMode(gravity);

        // Scale falls back to 0.02 when the key is absent. A present but non-numeric value throws
        // from parseFloat.
        float scale = parameters.containsKey(StringDecryptor.decrypt(""))
                            ? Float.parseFloat((String)parameters.get(StringDecryptor.decrypt("")))
                            : 0.02f;
        settings.setScale(scale);
        if (parameters.containsKey(StringDecryptor.decrypt("")))
        {
            settings.tag = (String)parameters.get(StringDecryptor.decrypt(""));
        }
        try
        {
            AppContainer.INSTANCE.adLoader.loadAd(webView, settings.build());
        }
        catch (NullPointerException failure)
        {
            String message = StringDecryptor.decrypt("");
            SdkInitializer sdk = AppContainer.INSTANCE.sdk;
            ErrorReporter4.forContext(sdk.appContext, sdk.config).report(failure, message);
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
        }
    }
}
