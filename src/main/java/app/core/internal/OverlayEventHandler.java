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
            final SignalGenerator signalGenerator = adLoader.signalGenerator;
            if (signalGenerator != null) {
                final BundleRequest request = adLoader.createRequest();
                final ResultHandler resultHandler = adLoader.resultHandler;
                signalGenerator.sink.deliver(request, resultHandler, 1);
                adLoader.sendEvent(StringDecryptor.decrypt(""));
                return;
            }
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
    }
}
