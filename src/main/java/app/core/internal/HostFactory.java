package app.core.internal;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

public class HostFactory {
    public final AppConfigHolder config;
    @Nullable
    public final BrowserWebView webView;

    public HostFactory(AppConfigHolder appConfigHolder, @Nullable BrowserWebView browserWebView) {
        this.config = appConfigHolder;
        this.webView = browserWebView;
    }

    public Set singletonSet(ConfigKey key) {
        TaskExecutor executor = ExecutorPool.directExecutor;
        return Collections.singleton(new TaskHandle(key, executor));
    }

    public Set singletonSetOf(ConfigKey key) {
        TaskExecutor executor = ExecutorPool.directExecutor;
        return Collections.singleton(new TaskHandle(key, executor));
    }

    public static final TaskHandle wrapReportListener(ReportListener reportListener) {
        return new TaskHandle(reportListener, ExecutorPool.directExecutor);
    }

    public static final TaskHandle wrapAdIdTask(AdIdTask adIdTask) {
        return new TaskHandle(adIdTask, ExecutorPool.directExecutor);
    }
}
