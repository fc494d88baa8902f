/*
 * Handles a request by loading signals through the shared AdLoader when it is initialized and has
 * a signal generator; otherwise it logs and returns.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import ads.overlay.AdLoader;
import ads.overlay.ResultHandler;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;
import java.util.Map;

public final class ResponseHandler5 implements Handler2 {
    @Override
    public void handle(Object holder, Map params) {
        BrowserWebView webView = (BrowserWebView) holder;
        AdLoader adLoader = AppContainer.INSTANCE.adLoader;
        if (!adLoader.initialized || adLoader.signalGenerator == null) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            return;
        } else {
            // Builds the signal request and hands it, with the loader's signal callback, to the
            // generator's source; the event is sent only after load returns.
            ResolvedKeyBase request = adLoader.buildSignals();
            ResultHandler callback = adLoader.signalCallback;
            adLoader.signalGenerator.source.load(request, callback, 2);
            adLoader.sendEvent(StringDecryptor.decrypt(""));
        }
    }
}
