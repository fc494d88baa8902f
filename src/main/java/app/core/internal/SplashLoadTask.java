/*
 * Creates an AdWebView for a session, wires its page, JavaScript and progress callbacks, starts a
 * load on the main thread, and posts a timed report on the main handler. If building the view
 * throws, the error is logged and reported, the resource's onFailure is called and nothing else
 * happens. SessionInfo and TimedReportTask share one error list, and the callbacks and report all
 * get the same start time, resource and view. The session name's suffix or prefix picks one of
 * three load tasks.
 */
package app.core.internal;

import android.os.Handler;

import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.ObjectHolder;
import app.listeners.StringDecryptor;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.sdk.ads.core.webview.client.ScrollController;

import java.util.ArrayList;
import java.util.Objects;

public final class SplashLoadTask implements Runnable {
    public final SessionHolder3 holder;
    public final Resource resource;

    public SplashLoadTask(SessionHolder3 holder, Resource resource) {
        this.holder = holder;
        this.resource = resource;
    }

    @Override
    public final void run() {
        SessionHolder3 sessionHolder = holder;
        Resource res = resource;
        // A null holder fails here, before any view is built.
        Objects.requireNonNull(sessionHolder);
        long startTime = AppContainer.INSTANCE.timeSource.wallTimeMillis();

        // Starts empty; SessionInfo and the delayed report get the same list instance.
        ArrayList errorTracker = new ArrayList<>();
        AdWebView adWebView;
        try {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            adWebView = new AdWebView(sessionHolder.context, sessionHolder.config, null);
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
        } catch (Throwable e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
            String tag = StringDecryptor.decrypt("");
            SdkInitializer initializer = AppContainer.INSTANCE.sdkInitializer;
            ErrorReporter4.getInstance(initializer.appContext, initializer.config).report(e, tag);
            res.onFailure();
            return;
        }
        DebugLog.logVerbose(StringDecryptor.decrypt(""));

        SessionInfo sessionInfo = new SessionInfo(sessionHolder, errorTracker, startTime, res, adWebView);

        // Assumes the view's client is a ScrollController; any other client raises
        // ClassCastException.
        ScrollController scrollController = (ScrollController) adWebView.webView.getClient();
        PageFinishedCallback pageFinishedCallback = new PageFinishedCallback(sessionInfo);
        scrollController.pageFinishedCallback = pageFinishedCallback;

        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        ExecutionHandler retryCallback = new ExecutionHandler(sessionHolder, startTime, res, adWebView);
        adWebView.webView.addJsListener(StringDecryptor.decrypt(""), new DelegatingMapWriter(adWebView, retryCallback));

        // The holder is filled after ProgressCallback is built, so the callback can later reach
        // itself through the holder it received.
        ObjectHolder listenerHolder = new ObjectHolder();
        ProgressCallback progressCallback = new ProgressCallback(sessionHolder, adWebView, listenerHolder);
        listenerHolder.value = progressCallback;

        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        adWebView.webView.addJsListener(StringDecryptor.decrypt(""), new DelegatingMapWriter(adWebView, progressCallback));

        String name = sessionHolder.name;
        DebugLog.logVerbose(StringDecryptor.decrypt("") + name);

        // The form of the session name decides how the page is loaded
        if (sessionHolder.name.endsWith(StringDecryptor.decrypt(""))) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            String url = sessionHolder.name;
            DebugLog.logVerbose(StringDecryptor.decrypt("") + url);
            String html = String.format(StringDecryptor.decrypt(""), url);
            AdWebView.runOnMainThread(new LoadDataRunnable(adWebView, html));
        } else if (sessionHolder.name.startsWith(StringDecryptor.decrypt(""))) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            String url = sessionHolder.name;
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            // The name is passed unchanged to LoadDataTask.
            AdWebView.runOnMainThread(new LoadDataTask(adWebView, url));
        } else {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            String url = sessionHolder.name;
            DebugLog.logVerbose(StringDecryptor.decrypt("") + url);
            // Any other name goes unchanged to WebViewLoadTask.
            AdWebView.runOnMainThread(new WebViewLoadTask(adWebView, url));
        }

        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        DebugLog.logVerbose(StringDecryptor.decrypt(""));
        Handler handler = BrowserUtils.mainHandler;
        TimedReportTask reportTask = new TimedReportTask(sessionHolder, res, adWebView, errorTracker, startTime);
        // The delay is read by this key and cast to Integer, so a null value fails on unboxing and
        // a non-Integer value with ClassCastException; the report is posted whichever branch ran.
        PrefValue delayKey = Flags3.loadTimeoutMs;
        // Runs the report once the configured delay has passed
        handler.postDelayed(reportTask, ((Integer) ParcelHolder.instance.parcelHelpers.get(delayKey)).intValue());
    }
}
