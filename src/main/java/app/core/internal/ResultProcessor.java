package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

/** Pings a clicked url once its click signals are added: at once, or through the offline queue in test mode. */
public final class ResultProcessor implements ResultCallback9 {
    public final BrowserWebView webView;
    public final RegistrarContext settings;
    public final ReportSender sender;
    public final CacheDbHelper queue;

    public ResultProcessor(BrowserWebView webView, RegistrarContext settings, ReportSender sender, CacheDbHelper queue) {
        this.webView = webView;
        this.settings = settings;
        this.sender = sender;
        this.queue = queue;
    }

    @Override
    public final void onSuccess(Object result) {
        String url = (String) result;
        if (!webView.getConfig().testMode) {
            sender.sendReport(url, null);
            return;
        }
        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        LogEntry entry = new LogEntry(now, webView.getValue().id, url, 2);
        queue.runOnDatabase(new RecordInserter(queue, entry));
    }

    @Override
    public final void onFailure(Throwable t) {
        String message = StringDecryptor.decrypt("");
        SdkInitializer overlayServices = AppContainer.INSTANCE.sdkInitializer;
        ErrorReporter4.forConfig(overlayServices.appContext, overlayServices.config).report(t, message);
    }
}
