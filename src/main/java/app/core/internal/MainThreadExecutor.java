/*
 * Runs tasks on the main thread: inline when the caller is already on it, otherwise by posting to
 * a handler bound to the main looper.
 */
package app.core.internal;

import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.SafeHandler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler;

    public MainThreadExecutor() {
        this.mainHandler = new SafeHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            try {
                // A throwable from an inline run is passed to the app container's error reporter
                // and then rethrown, so the caller still sees it; posted tasks bypass this
                // reporting.
                runnable.run();
            } catch (Throwable th) {
                BrowserUtils provider6 = AppContainer.INSTANCE.attacher;
                BrowserUtils.reportException(AppContainer.INSTANCE.sdkInitializer.appContext, th);
                throw th;
            }
        } else {
            this.mainHandler.post(runnable);
        }
    }
}
