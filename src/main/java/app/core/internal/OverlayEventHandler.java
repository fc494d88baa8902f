/*
 * When the shared AdLoader is initialized and has a signal generator, builds signals, loads them
 * through the generator's source with the loader's signal callback, and sends an event. In every
 * other case it only writes a verbose log line. The incoming object must be a BrowserWebView, or
 * the cast throws.
 */
package app.core.internal;

import ads.overlay.AdLoader;
import ads.overlay.ResultHandler;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import java.util.Map;

public final class OverlayEventHandler implements Handler2 {
    @Override
    public final void handle(final Object o, final Map map) {
        final BrowserWebView webView = (BrowserWebView) o;
        final AdLoader adLoader = AppContainer.INSTANCE.adLoader;
        if (adLoader.initialized) {
            final ValueWrapper signalGenerator = adLoader.signalGenerator;
            if (signalGenerator != null) {
                final ResolvedKeyBase request = adLoader.buildSignals();
                final ResultHandler resultHandler = adLoader.signalCallback;
                signalGenerator.source.load(request, resultHandler, 1);
                adLoader.sendEvent(StringDecryptor.decrypt(""));
                return;
            }
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }
}
