// Stand-in for the ad SDK's signal JavaScript interface (the object AdSignalManager adds to an app's WebView), which
// the first commit lacks: it keeps the WebView and the signal parts it was given and exposes no method to the page.
package ads.signals.webview;

import android.content.Context;
import android.webkit.WebView;

import app.core.internal.ClickUrlRewriter;
import app.core.internal.LegacyAdTask;
import app.core.internal.ReportSender;
import app.core.internal.SignalStore;

public final class ReadyListener {
    public final WebView webView;
    /** The WebView's context (AdRequestRunnable reads it). */
    public final Context context;
    public final ClickUrlRewriter signalStorage;
    public final LegacyAdTask signalsTracker;
    public final ReportSender eventSink;
    public final SignalStore signalStore;

    public ReadyListener(WebView webView, ClickUrlRewriter signalStorage, LegacyAdTask signalsTracker,
                         ReportSender eventSink, SignalStore signalStore) {
        this.webView = webView;
        this.context = webView.getContext();
        this.signalStorage = signalStorage;
        this.signalsTracker = signalsTracker;
        this.eventSink = eventSink;
        this.signalStore = signalStore;
    }
}
