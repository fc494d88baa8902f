/*
 * Holds an Initializer and an optional BrowserWebView, and wraps objects in TaskHandle instances
 * bound to AppExecutors.directExecutor, either alone or inside one-element sets.
 */
package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

public class HostFactory {
    public final Initializer config;
    /**
     * May be null; nothing in this class reads it.
     */
    @Nullable
    public final BrowserWebView webView;

    public HostFactory(Initializer appConfigHolder, @Nullable BrowserWebView browserWebView) {
        this.config = appConfigHolder;
        this.webView = browserWebView;
    }

    /**
     * Returns an immutable one-element set holding the wrapped key; singletonSetOf builds the same
     * thing.
     */
    public Set singletonSet(Object key) {
        AppContextHolder executor = AppExecutors.directExecutor;
        return Collections.singleton(new TaskHandle(key, executor));
    }

    public Set singletonSetOf(Object key) {
        AppContextHolder executor = AppExecutors.directExecutor;
        return Collections.singleton(new TaskHandle(key, executor));
    }

    public static final TaskHandle wrapReportListener(ReportListener reportListener) {
        return new TaskHandle(reportListener, AppExecutors.directExecutor);
    }

    /** The playback component's name for wrapReportListener. */
    public static final TaskHandle fromReportListener(ReportListener reportListener) {
        return wrapReportListener(reportListener);
    }

    /**
     * Binds the task to the direct executor, as wrapReportListener does for report listeners.
     */
    public static final TaskHandle wrapAdIdTask(AdIdTask adIdTask) {
        return new TaskHandle(adIdTask, AppExecutors.directExecutor);
    }
}
