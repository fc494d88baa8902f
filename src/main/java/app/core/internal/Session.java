// Stand-in for the ad SDK's native-ad web-view component (what the native asset loader, ViewCreator, WebViewLoader and ConfigRequestHandler hand web-view work to), which the first commit lacks: it keeps the web-view factory, executor and helpers it is given, has no override config, its event listener does nothing, and it attaches or prepares nothing on a web view.
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class Session {
    public final Context context;
    public final SessionFactory7 factory;
    public final Executor executor;
    public final CacheDbHelper tracker;
    public final ReportSender reporter;
    public final ConfigEditor worker;
    public final ResultCallback10 monitor;
    public final Config config = new Config();
    public final ListenerProvider listenerProvider = new ListenerProvider();

    public Session(Context context, SessionFactory7 factory, Executor executor, CacheDbHelper tracker, ReportSender reporter,
                   ConfigEditor worker, ResultCallback10 monitor) {
        this.context = context;
        this.factory = factory;
        this.executor = executor;
        this.tracker = tracker;
        this.reporter = reporter;
        this.worker = worker;
        this.monitor = monitor;
    }

    public static void configureDefaults(BrowserWebView webView) {
    }

    public void attach(BrowserWebView webView) {
    }

    public void prepare(BrowserWebView webView) {
    }

    /** The session's ad configuration: no override. */
    public static final class Config {
        public Object override;
    }

    /** Hands out the listener of the session's web-view events. */
    public static final class ListenerProvider {
        public final WebEventListener listener = new WebEventListener();
    }
}
