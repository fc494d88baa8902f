/*
 * Handles a message for a BrowserWebView: applies the overlay settings from the parameter map,
 * reads one required string value and, if present, starts an asynchronous request for it whose
 * result goes to a ResultProcessor on the cached executor. A missing value is logged as a warning
 * and no request is made.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import app.listeners.StringDecryptor;

public final class ProcessorCallback implements Handler2 {

    public final OverlayClosable overlay;

    public final RegistrarContext settings;

    public final ReportSender reportSender;

    public final CacheDbHelper cacheDb;

    public ProcessorCallback(
            OverlayClosable overlay, RegistrarContext settings, ReportSender reportSender,
            CacheDbHelper cacheDb) {
        this.overlay = overlay;
        this.settings = settings;
        this.reportSender = reportSender;
        this.cacheDb = cacheDb;
    }

    @Override
    public final void handle(Object obj, Map map) {
        OverlayClosable overlay =
                this.overlay;
        // The cast comes first, so an object of any other type throws ClassCastException before
        // the overlay is applied.
        BrowserWebView webView = (BrowserWebView) obj;

        // Runs before the value check, so the overlay is applied even when the value is missing.
        HandlerSupport.applyOverlay(map, overlay);
        String value =
                (String) map.get(StringDecryptor.decrypt(""));
        if (value == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return;
        }
        CacheDbHelper db = this.cacheDb;
        ReportSender sender = this.reportSender;
        RegistrarContext clientSettings = this.settings;

        ListenableFuture favicon;
        favicon =
                HandlerSupport.requestAsync(webView, value);

        ResultProcessor processor = new ResultProcessor(webView,
                clientSettings, sender, db);

        // The listener runs on the cached executor once the future completes, given both the
        // future and the processor.
        favicon.addListener(new FutureCallbackRunner(favicon, processor), AppExecutors.cachedExecutor);

    }
}
